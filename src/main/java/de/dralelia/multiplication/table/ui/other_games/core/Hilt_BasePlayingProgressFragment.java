/*
 * Ties a playing-progress fragment to Hilt. It creates one FragmentComponentManager on demand,
 * wraps the host context so lookups reach that component, and injects the fragment's members on
 * first attach. Both onAttach overloads share the injected flag, so only the first one to run does
 * the injection. getContext, the layout inflater and the view-model factory hand out Hilt-aware
 * wrappers instead of the plain host objects.
 */
package de.dralelia.multiplication.table.ui.other_games.core;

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

abstract class Hilt_BasePlayingProgressFragment extends BasePlayingProgressFragmentKotlin
        implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean needsContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BasePlayingProgressFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the unlocked read skips the lock once the
        // manager exists, and the locked re-read stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the getContext override below calls this method and
            // would otherwise recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this is true, getContext keeps returning the wrapper even after
            // super.getContext() becomes null.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((BasePlayingProgressFragment_GeneratedInjector) generatedComponent())
                    .injectBasePlayingProgressFragment((BasePlayingProgressFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and needsContextFix false, null is returned rather than a wrapper
        // built around null.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // The condition passed holds on a first attach, when no wrapper exists yet, or when the
        // wrapper's activity is the one now attaching. It is read before ensureContextWrapper
        // runs.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((BasePlayingProgressFragment_GeneratedInjector) generatedComponent())
                    .injectBasePlayingProgressFragment((BasePlayingProgressFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a component-aware wrapper lets views inflated through it
        // resolve bindings from this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
