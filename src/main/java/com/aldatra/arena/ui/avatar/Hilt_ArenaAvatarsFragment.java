/*
 * Base for ArenaAvatarsFragment that connects it to Hilt. On attach it wraps the host context,
 * then injects the fragment once through ArenaAvatarsFragment_GeneratedInjector, using a component
 * from a lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out the
 * wrapped context, and both onAttach overloads share one flag, so injection runs once whichever
 * overload is called first.
 */
package com.aldatra.arena.ui.avatar;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import de.dralelia.multiplication.table.R;

public abstract class Hilt_ArenaAvatarsFragment extends BaseArenaFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean componentInjected;

  /**
   * The field is volatile so that a thread seeing it non-null outside the lock also sees a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_ArenaAvatarsFragment() {
    super(R.layout.fragment_arena_avatars);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazily create the component manager with double-checked locking
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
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

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // This runs only once per instance, so later calls keep the first wrapper. That is why
      // onAttach checks the host activity first.
      contextWrapper = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null, and null is returned unless contextFixEnabled is
    // set.
    if (super.getContext() == null && !contextFixEnabled) {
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
    // Fails when an existing wrapper belongs to a different activity, because the wrapper and the
    // injected members would still point at the old host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Setting the flag before injecting stops a second onAttach call, from either overload, from
    // injecting again.
    if (!componentInjected) {
      componentInjected = true;
      ((ArenaAvatarsFragment_GeneratedInjector) generatedComponent()).inject((ArenaAvatarsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt wrapper so views inflated here get a context tied to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Assigned in ensureContextWrapper from the library flag. While it is false, getContext returns
   * null for a fragment with no base context.
   */
  public boolean contextFixEnabled = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((ArenaAvatarsFragment_GeneratedInjector) generatedComponent()).inject((ArenaAvatarsFragment) this);
    }
  }
}
