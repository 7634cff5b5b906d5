/*
 * Bootstraps dependency injection for the application. The singleton component is built lazily
 * from SingletonC's builder, with this application as its context. onCreate injects the
 * TableApplication subclass before the platform's own onCreate runs.
 */
package de.dralelia.multiplication.table;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TableApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Holds a supplier rather than a component; ApplicationComponentManager calls get only when a
   * component is first requested.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          return DaggerTableApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_TableApplication.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean isInjected = false;

  @Override
  public void onCreate() {
    // Keeps injection to a single pass even if onCreate runs again.
    if (!isInjected) {
      isInjected = true;
      ((TableApplication_GeneratedInjector) componentManager.generatedComponent()).injectTableApplication((TableApplication) this);
    }
    super.onCreate();
  }
}
