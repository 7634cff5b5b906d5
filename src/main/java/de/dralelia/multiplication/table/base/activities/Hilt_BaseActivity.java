/*
 * Base activity that connects BaseActivity to its Hilt activity component. The constructor
 * registers a context listener that triggers inject, and componentManager lazily creates the
 * ActivityComponentManager that inject and generatedComponent both go through. onCreate fetches
 * the saved-state holder and onDestroy clears it. Both the listener and inject cast this to
 * BaseActivity, so the concrete activity must be one.
 */
package de.dralelia.multiplication.table.base.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity;

/** Generated base class for Hilt activity for use in the Hilt graph. Do not use directly. */
public abstract class Hilt_BaseActivity extends BaseMultiplicationTableWrapperActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock for the double-checked creation in componentManager. Because componentManager is
   * volatile, a thread that skips the lock still sees a fully built manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later inject call, from whatever path, returns without
   * injecting again.
   */
  public boolean injected = false;

  public Hilt_BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new Hilt_BaseActivity$1((BaseActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Track if the injection is executed
      injected = true;
      ((BaseActivity_GeneratedInjector) generatedComponent()).injectBaseActivity((BaseActivity) this);
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read only after super.onCreate. An invalid holder is given this activity's default view
    // model creation extras.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Null when onCreate never reached the assignment, so this check keeps onDestroy from failing
    // in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());

  }
}
