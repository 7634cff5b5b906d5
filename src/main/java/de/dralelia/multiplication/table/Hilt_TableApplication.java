package de.dralelia.multiplication.table;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import de.dralelia.multiplication.table.di.DatabaseModule;

/**
 * Base for TableApplication. It owns the singleton component and injects the application in
 * onCreate.
 */
public abstract class Hilt_TableApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager calls the supplier when it needs the component, not while this field is being
   * initialised.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          DaggerTableApplication_HiltComponents_SingletonC.Builder builder =
              new DaggerTableApplication_HiltComponents_SingletonC.Builder();
          ApplicationContextModule applicationContextModule = new ApplicationContextModule(Hilt_TableApplication.this);
          // Fall back to a default DatabaseModule when the builder has none set
          DatabaseModule databaseModule = builder.databaseModule;
          if (databaseModule == null) {
            databaseModule = new DatabaseModule();
            builder.databaseModule = databaseModule;
          }
          return new DaggerTableApplication_HiltComponents_SingletonC.SingletonCImpl(applicationContextModule, databaseModule);
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean isInjected = false;

  @Override
  public void onCreate() {
    // Guards against injecting a second time if onCreate runs again.
    if (!isInjected) {
      isInjected = true;
      ((TableApplication_GeneratedInjector) componentManager.generatedComponent()).inject((TableApplication) this);
    }
    // Injection comes before super.onCreate, so injected fields are set before any later startup
    // code reads them.
    super.onCreate();
  }
}
