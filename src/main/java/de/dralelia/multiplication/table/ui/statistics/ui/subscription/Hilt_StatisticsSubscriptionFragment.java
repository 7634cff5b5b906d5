/*
 * Adds Hilt injection to the statistics subscription fragment, which BaseFragment builds with the
 * fragment_statistics_subscription layout. On attach, the fragment wraps its base context, gets
 * its component from a lazily built FragmentComponentManager and injects itself once. getContext
 * and onGetLayoutInflater return Hilt-aware wrappers, and view models are created through a
 * Hilt-wrapped factory.
 */
package de.dralelia.multiplication.table.ui.statistics.ui.subscription;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.base.fragments.BaseFragment;

public abstract class Hilt_StatisticsSubscriptionFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call; once set, it is never replaced, which the
   * state check in onAttach depends on.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set when the wrapper is created; when true, getContext keeps returning the wrapper after the
   * base context becomes null.
   */
  public boolean disableGetContextFix = false;

  /**
   * Volatile so that the double-checked lock in componentManager hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_StatisticsSubscriptionFragment() {
    super(R.layout.fragment_statistics_subscription);
  }

  @Override
  public final Context getContext() {
    // The base context is null before attach and after detach; unless the fix is disabled, null is
    // returned here instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContext = contextWrapper;
    // Fails when a wrapper from an earlier attach belongs to another activity, for example when a
    // retained fragment is reattached after its activity is recreated.
    Preconditions.checkState(
        fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    // Both onAttach overloads may run for one attach, so this flag keeps injection to a single
    // call.
    if (!injected) {
      injected = true;
      ((StatisticsSubscriptionFragment_GeneratedInjector) this.generatedComponent()).injectStatisticsSubscriptionFragment(((StatisticsSubscriptionFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((StatisticsSubscriptionFragment_GeneratedInjector) this.generatedComponent()).injectStatisticsSubscriptionFragment(((StatisticsSubscriptionFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the cloned inflater get a Hilt-aware context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created through this factory, and others fall back to the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;
}
