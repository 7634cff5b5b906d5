/*
 * Base class for the fragment that inflates R.layout.fragment_more_exercises and connects it to
 * Hilt's fragment component. The first attach builds a wrapped context and injects the fragment as
 * MoreExercisesFragment through the component, which comes from a FragmentComponentManager created
 * on first use. getContext and onGetLayoutInflater then return contexts wrapped for this fragment,
 * and ViewModels are routed through Hilt's factory. Attach writes the shared state, meaning the
 * wrapper, the injected flag and the manager, and later calls only read it.
 */
package de.dralelia.multiplication.table.ui.exercises;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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

public abstract class Hilt_MoreExercisesFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Set once by initializeComponentContext and returned by getContext in place of the host
     * context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled taken at wrapper creation;
     * while true, getContext keeps returning the wrapper after detach.
     */
    public boolean hasContextFix = false;

    /**
     * volatile so a manager created under componentLock is seen by threads that read it without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MoreExercisesFragment() {
        super(R.layout.fragment_more_exercises);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: cheap after the first creation, and the locked recheck prevents
        // a second manager when two threads race.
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
        // Example: after detach the host context is null; a false flag returns null, while a true
        // flag returns the wrapper from attach.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // The null check keeps the first wrapper, so calls from onAttach and getContext never
        // rebuild it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against attaching to a different activity than the one held by an existing
        // wrapper, failing with the message given.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        // injected is set before the call, so a repeated attach does not run injection again.
        if (!injected) {
            injected = true;
            ((MoreExercisesFragment_GeneratedInjector) generatedComponent()).inject((MoreExercisesFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MoreExercisesFragment_GeneratedInjector) generatedComponent()).inject((MoreExercisesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment, letting Hilt lookups from them
        // reach its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the ViewModels it knows about; the rest go to the default factory supplied
        // here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
