/*
 * Adds Hilt injection on top of OtherGamesAnalyticsFragment for the progress test fragments.
 * Attaching creates a context wrapper, then a FragmentComponentManager on first use, and injects
 * the fragment through its component only once. getContext, the layout inflater and the view model
 * factory are all routed through Hilt, and these methods share the wrapper, the manager and the
 * injected flag.
 */
package de.dralelia.multiplication.table.ui.test;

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

import de.dralelia.multiplication.table.ui.other_games.core.OtherGamesAnalyticsFragment;

public abstract class Hilt_BasePlayingProgressTestFragment extends OtherGamesAnalyticsFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call and kept from then on; onAttach compares its
   * activity with the new one.
   */
  public ContextWrapper contextWrapper;

  /**
   * Copied from the Hilt flag when the wrapper is built; it decides whether getContext may return
   * the wrapper once the fragment is detached.
   */
  public boolean disableGetContextFix = false;

  /**
   * Volatile together with the lock below, so two threads never each build their own manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_BasePlayingProgressTestFragment() {
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment has no base context, unless the context fix is disabled.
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
    // Throws if an earlier wrapper points to a different activity, which happens when a fragment
    // instance outlives its activity.
    Preconditions.checkState(
        fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BasePlayingProgressTestFragment_GeneratedInjector) this.generatedComponent()).injectBasePlayingProgressTestFragment(((BasePlayingProgressTestFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Guards against a second injection when both attach overloads run.
    if (!injected) {
      injected = true;
      ((BasePlayingProgressTestFragment_GeneratedInjector) this.generatedComponent()).injectBasePlayingProgressTestFragment(((BasePlayingProgressTestFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a Hilt context wrapper, so inflated views can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, which Hilt falls back to for view models it does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;
}
