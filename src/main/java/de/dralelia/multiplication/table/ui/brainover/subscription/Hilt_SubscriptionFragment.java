/*
 * Base class for the fragment that inflates R.layout.fragment_brain_over_subscription and connects
 * it to Hilt's fragment component. On attach it wraps the host context once. It then injects the
 * fragment, cast as SubscriptionFragment, one time through the component from the lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out contexts wrapped for this
 * fragment, and ViewModel creation goes through Hilt's factory. The wrapper, the injected flag and
 * the manager are set during attach and reused for the rest of the instance's life.
 */
package de.dralelia.multiplication.table.ui.brainover.subscription;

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

public abstract class Hilt_SubscriptionFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once by initializeComponentContext and never replaced; getContext returns this instead
     * of the plain host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
     * wrapper was built; while true, getContext keeps returning the wrapper after the host context
     * is gone.
     */
    public boolean hasContextFix = false;

    /**
     * volatile, together with componentLock, lets componentManager() publish exactly one manager
     * even when several threads race to create it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SubscriptionFragment() {
        super(R.layout.fragment_brain_over_subscription);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops a thread that waited on the lock from replacing a manager another
        // thread just made.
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
        // Example: after detach, super.getContext() is null, so this returns null while the flag
        // is false and returns the wrapper built at attach while it is true.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // The null check lets both onAttach overloads and getContext call this in any order
        // without building a second wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, the activity found inside it must be the one passed now;
        // otherwise checkState fails with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        // The flag is set before inject runs, so a later attach of the same instance skips
        // injection and keeps the members from the first attach.
        if (!injected) {
            injected = true;
            ((SubscriptionFragment_GeneratedInjector) generatedComponent()).inject((SubscriptionFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SubscriptionFragment_GeneratedInjector) generatedComponent()).inject((SubscriptionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater see a context wrapped for this fragment, so
        // Hilt lookups made from them reach this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt builds the ViewModels it knows about, and
        // all others fall back to that default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
