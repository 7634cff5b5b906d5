/*
 * Wires SpecialDisableAdsFragment into Hilt, with that fragment's own layout. The
 * FragmentComponentManager is created on first use under a lock, and injection happens once on the
 * first attach. The context and inflater are wrapped in Hilt wrappers, and view model creation
 * goes through Hilt's fragment factory. getContext returns null until an attach has given the
 * superclass a context.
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

public abstract class Hilt_SpecialDisableAdsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that skips the lock still sees a fully built manager after another
   * thread assigns it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SpecialDisableAdsFragment() {
    // Fragment layout resource id
    super(R.layout.fragment_special_disable_ads);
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
   * Taken from FragmentGetContextFix on the first wrapper build. When true, the stored wrapper is
   * still returned once the superclass context is null.
   */
  public boolean needsContextFix = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment that was already wrapped may only attach again to the same activity; any other
    // activity makes checkState throw.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Builds the wrapper before injection, so the component sees the wrapped context.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SpecialDisableAdsFragment_GeneratedInjector generatedInjector = ((SpecialDisableAdsFragment_GeneratedInjector) generatedComponent());
      generatedInjector.inject((SpecialDisableAdsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is shared by both overloads, so a single attach that calls both injects only once.
    if (!injected) {
      injected = true;
      SpecialDisableAdsFragment_GeneratedInjector generatedInjector = ((SpecialDisableAdsFragment_GeneratedInjector) generatedComponent());
      generatedInjector.inject((SpecialDisableAdsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive a Hilt wrapper of the inflater's context rather
    // than the plain context.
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
    // Returns null in the not-yet-attached case, because no wrapper can be built without a
    // superclass context.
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
