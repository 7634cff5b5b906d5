/*
 * Base class that connects the out-of-lives dialog to Hilt. On attach it wraps the host context,
 * lazily builds the fragment component through one component manager, and runs its one-time
 * injection step. getContext and onGetLayoutInflater hand out wrapped contexts so that lookups see
 * the component, and the default view-model factory goes through Hilt's factories.
 */
package com.aldatra.arrows.ui.gameplay.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.aldatra.arrows.ui.base.BaseCloseableDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OutOfLivesDialogFragment extends BaseCloseableDialogFragment implements GeneratedComponentManagerHolder {
  public Hilt_OutOfLivesDialogFragment() {
    contextFixed = false;
    componentManagerLock = new Object();
    injected = false;
  }

  /**
   * Wraps the host context only once, so later calls keep the first wrapper. contextFixed records
   * whether the platform getContext fix is disabled for that context.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach with the fix enabled, this returns null instead of a stale
    // wrapper. With the fix disabled, the cached wrapper is returned even without a host context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of itself, so views inflated in this dialog resolve
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects reattaching to a different activity, because the cached wrapper belongs to the first
    // one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag keeps the injection step to one run even when both onAttach overloads are called.
    if (!injected) {
      injected = true;
      OutOfLivesDialogFragment_GeneratedInjector injector = (OutOfLivesDialogFragment_GeneratedInjector) this.generatedComponent();
      OutOfLivesDialogFragment fragment = (OutOfLivesDialogFragment) this;
      // The entry point declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      OutOfLivesDialogFragment_GeneratedInjector injector = (OutOfLivesDialogFragment_GeneratedInjector) this.generatedComponent();
      OutOfLivesDialogFragment fragment = (OutOfLivesDialogFragment) this;
      // The entry point declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets the unlocked read skip the lock once
    // the manager is set, and the second check stops two threads from creating separate managers.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock;

  public boolean contextFixed;

  public ContextWrapper contextWrapper;

  public boolean injected;
}
