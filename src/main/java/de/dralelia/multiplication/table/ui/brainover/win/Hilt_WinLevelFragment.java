/*
 * Base class for the fragment that inflates R.layout.fragment_brain_over_win_level and connects it
 * to Hilt's fragment component. The first attach wraps the host context and injects the fragment
 * as WinLevelFragment through the component, which comes from a lazily created
 * FragmentComponentManager. After that, getContext and the layout inflater expose contexts wrapped
 * for this fragment, and ViewModels come from Hilt's factory. The wrapper, the injected flag and
 * the manager are written during attach and shared by the other methods afterwards.
 */
package de.dralelia.multiplication.table.ui.brainover.win;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.base.fragments.BaseFragment;

public abstract class Hilt_WinLevelFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Created once in initializeComponentContext; getContext hands this out instead of the raw
     * host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled as read at wrapper creation;
     * when true, getContext still returns the wrapper after detach.
     */
    public boolean hasContextFix = false;

    /**
     * Read without the lock by componentManager(); volatile makes a manager written under
     * componentLock visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_WinLevelFragment() {
        super(R.layout.fragment_brain_over_win_level);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // First check avoids locking on every call; the second, under the lock, keeps two racing
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: with the host context gone and the flag false this yields null; with the flag
        // true the earlier wrapper is returned unchanged.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // Idempotent because of the null check, so attach and getContext may both call it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to an activity other than the one its existing
        // wrapper holds.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        // Marking injected first means re-attaching the same instance does not inject a second
        // time.
        if (!injected) {
            injected = true;
            ((WinLevelFragment_GeneratedInjector) generatedComponent()).inject((WinLevelFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((WinLevelFragment_GeneratedInjector) generatedComponent()).inject((WinLevelFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is wrapped for this fragment, so views it inflates can resolve Hilt
        // bindings from this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt creates the ViewModels it knows about, and the others use the default factory
        // passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
