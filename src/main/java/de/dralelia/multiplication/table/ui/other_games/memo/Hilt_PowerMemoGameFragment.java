/*
 * Hilt base for the power memo game fragment. It wraps the fragment's context in a Hilt context
 * wrapper, injects the fragment once on attach, and lazily creates a FragmentComponentManager that
 * holds its component. getContext and both onAttach overloads share initContextWrapper, which
 * builds the wrapper the first time it is needed. onGetLayoutInflater also clones the inflater
 * into a wrapper so inflated views can reach the fragment's component. The injected flag keeps
 * injection to a single run across the two onAttach paths.
 */
package de.dralelia.multiplication.table.ui.other_games.memo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PowerMemoGameFragment extends BaseMemoPlayingFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first initContextWrapper call and reused after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_PowerMemoGameFragment() {
        this.contextFixApplied = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field, so concurrent callers all get the same
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null. Unless the fix flag is set, null is returned
        // instead of the old wrapper.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper built for an earlier activity must belong to this same activity. Reattaching
        // to a different activity fails this check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PowerMemoGameFragment_GeneratedInjector) generatedComponent()).injectPowerMemoGameFragment((PowerMemoGameFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context wrapper tied to this fragment, so they
        // can resolve its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds anything. Later attaches reuse the same wrapper, which is why
        // onAttach checks that the wrapper matches the activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for the same attach, and the flag stops injection from
        // happening twice.
        if (!this.injected) {
            this.injected = true;
            ((PowerMemoGameFragment_GeneratedInjector) generatedComponent()).injectPowerMemoGameFragment((PowerMemoGameFragment) this);
        }
    }
}
