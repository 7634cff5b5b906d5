/*
 * Base for CourseLevelFragment that ties it to a Hilt fragment component and uses the
 * fragment_course_level layout. The component manager is built lazily on first use, the wrapped
 * context is created once at attach, and injection runs only on the first onAttach call.
 * getContext, the layout inflater and the default ViewModel factory all route through that
 * component, so injected dependencies reach views and view models.
 */
package com.aldatra.courses.ui.level;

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

public abstract class Hilt_CourseLevelFragment extends BaseCoursesFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentContextFixed =false ;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock =new Object();

  public boolean injected =false ;

  public Hilt_CourseLevelFragment() {
    super(R.layout.fragment_course_level);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field lets only one FragmentComponentManager be
    // created even if threads race here.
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
    // With no base context, as before attach, this returns null unless fragmentContextFixed was
    // set, in which case the cached wrapper is returned.
    if (super.getContext() ==null && !fragmentContextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-annotated view models receive their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // The wrapper and the flag are computed only on the first call, and later attaches reuse them.
    if (contextWrapper ==null ) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Attaching again to a different activity fails this check, because the cached wrapper still
    // points at the first activity.
    Preconditions.checkState(contextWrapper ==null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The injected flag keeps injection to a single time when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((CourseLevelFragment_GeneratedInjector)generatedComponent()).inject((CourseLevelFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the component-aware context so that inflated views can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CourseLevelFragment_GeneratedInjector)generatedComponent()).inject((CourseLevelFragment) this);
    }
  }
}
