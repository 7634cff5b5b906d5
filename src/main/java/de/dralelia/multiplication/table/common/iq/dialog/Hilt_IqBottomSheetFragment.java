/*
 * Bottom sheet base for IqBottomSheetFragment that inflates fragment_iq_bottom_sheet and hooks the
 * fragment into a Hilt fragment component. Attaching builds one ContextWrapper around the host
 * context, which getContext then returns and onGetLayoutInflater uses for a cloned inflater.
 * Attaching also injects once, through the lazily created component. The injection casts this to
 * IqBottomSheetFragment, so any other subclass fails there.
 */
package de.dralelia.multiplication.table.common.iq.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import de.dralelia.multiplication.table.R;

/**
 * Generated base class for Hilt fragment for use in the Hilt graph. Do not use directly.
 */
public abstract class Hilt_IqBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first initializeComponentContext call and kept. Later attaches reuse it rather
   * than wrapping a new host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stays false until the wrapper is built, which makes getContext return null before attach.
   */
  public boolean disableGetContextFix = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads and set before the injector call, so a fragment instance is
   * injected at most once even if both overloads run.
   */
  public boolean injected = false;

  public Hilt_IqBottomSheetFragment() {
    super(R.layout.fragment_iq_bottom_sheet);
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

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: once the flag is true and a wrapper is cached, a null host context no longer yields
    // null here. The earlier wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew, so views inflated through it get a context tied to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Any earlier wrapper must belong to this same activity. Otherwise the check fails with the
    // message below instead of reusing a wrapper bound to the old host.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // Track if the injection is executed
      injected = true;
      ((IqBottomSheetFragment_GeneratedInjector) generatedComponent()).injectIqBottomSheetFragment((IqBottomSheetFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      // Track if the injection is executed
      injected = true;
      ((IqBottomSheetFragment_GeneratedInjector) generatedComponent()).injectIqBottomSheetFragment((IqBottomSheetFragment) this);
    }
  }
}
