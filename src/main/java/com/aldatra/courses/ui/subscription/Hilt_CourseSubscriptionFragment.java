/*
 * Base for CourseSubscriptionFragment that attaches it to a Hilt fragment component and uses the
 * fragment_course_subscription layout. A lazily built component manager supplies the component,
 * the context wrapper is made once at first attach, and the injected flag keeps injection to the
 * first onAttach call. getContext, onGetLayoutInflater and the default ViewModel factory all go
 * through this component, so views and view models created by the fragment can resolve its
 * dependencies.
 */
package com.aldatra.courses.ui.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.aldatra.courses.base.BaseCoursesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import de.dralelia.multiplication.table.R;

public abstract class Hilt_CourseSubscriptionFragment extends BaseCoursesFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentContextFixed =false ;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock =new Object();

  public boolean injected =false ;

  public Hilt_CourseSubscriptionFragment() {
    super(R.layout.fragment_course_subscription);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids synchronizing once the manager exists, and the second check inside
    // the lock stops two racing threads from each building one.
    if (componentManager ==null ) {
      synchronized (componentManagerLock) {
        if (componentManager ==null ) {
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
    // Returns null while there is no base context unless fragmentContextFixed is true, in which
    // case the wrapper made earlier is returned.
    if (super.getContext() ==null && !fragmentContextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt so Hilt-annotated view models get their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; afterwards both stay fixed for
    // the fragment's life.
    if (contextWrapper ==null ) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Re-attaching to another activity fails here, since the cached wrapper still refers to the
    // first activity.
    Preconditions.checkState(contextWrapper ==null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Whichever onAttach overload runs first performs the single injection.
    if (!injected) {
      injected = true;
      ((CourseSubscriptionFragment_GeneratedInjector)generatedComponent()).inject((CourseSubscriptionFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned with a component-aware context so that inflated views can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CourseSubscriptionFragment_GeneratedInjector)generatedComponent()).inject((CourseSubscriptionFragment) this);
    }
  }
}
