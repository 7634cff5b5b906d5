/*
 * Base class that CourseGameTrueFalseFragment extends so Hilt can inject it and give it a context
 * tied to its fragment component. The first onAttach creates a context wrapper, lazily builds the
 * FragmentComponentManager through componentManager() and injects the fragment. After that,
 * getContext and onGetLayoutInflater both return objects built on that wrapper. The wrapper, the
 * context flag and the injected flag are shared by both onAttach overloads, so the setup happens
 * once whichever overload the framework calls.
 */
package com.aldatra.courses.ui.game.true_false;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.aldatra.courses.ui.game.base.BaseCountdownFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import de.dralelia.multiplication.table.R;

public abstract class Hilt_CourseGameTrueFalseFragment extends BaseCountdownFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once in ensureContextWrapper and reused, so a second attach must come from the same
   * activity or onAttach(Activity) throws.
   */
  public ContextWrapper contextWrapper;

  /**
   * Filled in by ensureContextWrapper; while it is false, a detached fragment's getContext yields
   * null instead of the old wrapper.
   */
  public boolean contextFixEnabled = false;

  /**
   * Volatile so the double-checked creation in componentManager() hands other threads a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CourseGameTrueFalseFragment() {
    // Gives BaseCountdownFragment the layout resource this game screen inflates.
    super(R.layout.fragment_course_game_true_false);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked lazy creation of the component manager
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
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
  public final Context getContext() {
    // The null return only happens once the fragment has no host context and the flag is off.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so Hilt-provided view models can be built, and the superclass
    // factory serves as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a wrapper from an earlier attach points to a different activity than the one now
    // attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Checking and setting the flag first keeps injection to one call even if both onAttach
    // overloads run.
    if (!injected) {
      injected = true;
      ((CourseGameTrueFalseFragment_GeneratedInjector) generatedComponent()).inject((CourseGameTrueFalseFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, so views it inflates can resolve the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CourseGameTrueFalseFragment_GeneratedInjector) generatedComponent()).inject((CourseGameTrueFalseFragment) this);
    }
  }
}
