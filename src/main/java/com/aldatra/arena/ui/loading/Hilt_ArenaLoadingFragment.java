/*
 * Adds Hilt wiring to the loading fragment on top of BaseArenaFragment. The first attach builds a
 * context wrapper tied to this fragment, then injects the fragment through the component, which
 * componentManager creates lazily. getContext returns that wrapper, and inflaters are cloned
 * around a new wrapper so inflated views share the component. The default view-model factory is
 * routed through Hilt.
 */
package com.aldatra.arena.ui.loading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.aldatra.arena.base.BaseArenaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import de.dralelia.multiplication.table.R;

/**
 * Hilt base class for {@link ArenaLoadingFragment}: wraps the fragment's context with a
 * component-aware context and injects the fragment the first time it is attached.
 */
public abstract class Hilt_ArenaLoadingFragment extends BaseArenaFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created once and never replaced; onAttach(Activity) guards against a later attach to a
   * different activity.
   */
  public ContextWrapper contextWrapper;

  public boolean needsContextFix = false;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager; the lock
   * keeps creation to a single instance.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Yields null while the base context is null, unless needsContextFix was set on an earlier
    // attach, in which case the cached wrapper is still returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public Hilt_ArenaLoadingFragment() {
    super(R.layout.fragment_arena_loading);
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is set before injecting, so if both onAttach overloads run for one attach, the
    // fragment is injected only once.
    if (!injected) {
      injected = true;
      ((ArenaLoadingFragment_GeneratedInjector) generatedComponent()).injectArenaLoadingFragment((ArenaLoadingFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, otherwise the state
    // check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ArenaLoadingFragment_GeneratedInjector) generatedComponent()).injectArenaLoadingFragment((ArenaLoadingFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made on each call; it is not the cached contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
