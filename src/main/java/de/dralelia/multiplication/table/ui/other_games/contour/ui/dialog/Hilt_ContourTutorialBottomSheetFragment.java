package de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog;

import android.app.Activity;
import android.content.Context;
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

/**
 * Base for the tutorial bottom sheet that ties it to a Hilt fragment component and a wrapped
 * context.
 */
public abstract class Hilt_ContourTutorialBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public Hilt_ContourTutorialBottomSheetFragment() {
    super(2131558541);
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field plus the re-check under the lock mean racing threads create only one
    // component manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach, and without the context fix, return null rather than wrapping a missing base
    // context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // The wrapper is built once, and the fix flag is read from the same base context at that
    // moment.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
    // An existing wrapper must belong to this same activity, because a retained fragment
    // reattached elsewhere would keep a stale context.
    Preconditions.a(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag stops the two onAttach overloads from running the injection step twice.
    if (!injected) {
      injected = true;
      // Nothing is injected; the casts only check the component and fragment types.
      ContourTutorialBottomSheetFragment_GeneratedInjector injector = (ContourTutorialBottomSheetFragment_GeneratedInjector) generatedComponent();
      ContourTutorialBottomSheetFragment fragment = (ContourTutorialBottomSheetFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a fragment-aware wrapper so that views inflated here can reach
    // the fragment's component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models resolve, with the default factory as
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing is injected; the casts only check the component and fragment types.
      ContourTutorialBottomSheetFragment_GeneratedInjector injector = (ContourTutorialBottomSheetFragment_GeneratedInjector) generatedComponent();
      ContourTutorialBottomSheetFragment fragment = (ContourTutorialBottomSheetFragment) this;
      injector.getClass();
    }
  }
}
