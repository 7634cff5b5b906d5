/*
 * Base for StartActivity that sets its layout, creates a Hilt ActivityComponentManager lazily and
 * injects the activity through a context listener registered in the constructor. The default
 * ViewModel factory is routed through Hilt. onCreate takes the SavedStateHandleHolder from the
 * component manager and gives it creation extras when it is invalid, and onDestroy clears it.
 */
package de.dralelia.multiplication.table.ui.start;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import de.dralelia.multiplication.table.R;

public abstract class Hilt_StartActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees a non-null manager also sees it fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_StartActivity() {
    // content layout resource of the start screen
    super(R.layout.activity_start);
    // Register the OnContextAvailableListener to inject the members of activity
    addOnContextAvailableListener(new Hilt_StartActivity$1((StartActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Checked once without the lock for the common case, then again under the lock so two racing
   * threads create only one manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Null until onCreate assigns it, which is why onDestroy checks before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
