/*
 * Wires DisableAdsFragment into Hilt. It lazily creates a FragmentComponentManager, injects the
 * fragment on its first attach, wraps the context and layout inflater in Hilt wrappers, and routes
 * the default ViewModel factory through Hilt. The wrapper is built from the superclass context, so
 * before attach getContext returns null.
 */
package de.dralelia.multiplication.table.ui.adsdisabling.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import de.dralelia.multiplication.table.R;

public abstract class Hilt_DisableAdsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager() sees a manager that was fully built
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DisableAdsFragment() {
    // Fragment layout resource id
    super(R.layout.fragment_disable_ads);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The component manager was null, so lock on componentLock to make it lazily at most once.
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

  public ContextWrapper contextWrapper;

  /**
   * Set when the wrapper is first built. When true, getContext keeps returning the stored wrapper
   * even after the superclass context becomes null.
   */
  public boolean needsContextFix = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a reattach to a different activity. An existing wrapper must resolve to this same
    // activity, or checkState throws with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Must run before injection, so the component is built with the wrapper in place.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      DisableAdsFragment_GeneratedInjector generatedInjector = ((DisableAdsFragment_GeneratedInjector) generatedComponent());
      generatedInjector.inject((DisableAdsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads may run for a single attach, and this shared flag keeps injection to
    // once.
    if (!injected) {
      injected = true;
      DisableAdsFragment_GeneratedInjector generatedInjector = ((DisableAdsFragment_GeneratedInjector) generatedComponent());
      generatedInjector.inject((DisableAdsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated for this fragment get a Hilt wrapper around the
    // inflater's own context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach, the superclass context is null and needsContextFix is still false,
    // so this returns null.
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
}
