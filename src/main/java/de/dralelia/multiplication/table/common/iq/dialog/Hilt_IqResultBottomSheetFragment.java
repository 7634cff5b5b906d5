/*
 * Hilt hookup for IqResultBottomSheetFragment, which inflates fragment_iq_result_bottom_sheet. On
 * attach, one ContextWrapper is made around the host context. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater with a wrapper of its own. Injection goes through the
 * component that componentManager builds on demand and calls the entry point's inject method once,
 * casting this to IqResultBottomSheetFragment for that call.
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
public abstract class Hilt_IqResultBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or non-null getContext call builds it, then kept for the
   * fragment's lifetime.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context only when the wrapper is first built, so it stays false before
   * attach.
   */
  public boolean disableGetContextFix = false;

  /**
   * Works with componentManagerLock: a thread that sees a non-null value outside the lock sees a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards both onAttach overloads, so the entry point's inject runs at most once for this
   * fragment.
   */
  public boolean injected = false;

  public Hilt_IqResultBottomSheetFragment() {
    super(R.layout.fragment_iq_result_bottom_sheet);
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
    // Before attach this returns null. After attach it returns the cached wrapper, and when the
    // flag is true it keeps doing so after the host context is cleared.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Guards reattachment: an existing wrapper must wrap this same activity, otherwise the check
    // fails with the message below.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // Track if the injection is executed
      injected = true;
      ((IqResultBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((IqResultBottomSheetFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      // Track if the injection is executed
      injected = true;
      ((IqResultBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((IqResultBottomSheetFragment) this);
    }
  }
}
