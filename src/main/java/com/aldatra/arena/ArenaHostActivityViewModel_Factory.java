/*
 * Builds ArenaHostActivityViewModel instances for Dagger. create wraps an Application provider.
 * Each get call asks that provider for the Application and passes it to newInstance, which calls
 * the view model constructor directly.
 */
package com.aldatra.arena;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArenaHostActivityViewModel_Factory implements Factory<ArenaHostActivityViewModel> {
  /**
   * This is read on every get call rather than at construction, so no Application is needed until
   * a view model is requested.
   */
  private final Provider<Application> applicationProvider;

  private ArenaHostActivityViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final ArenaHostActivityViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ArenaHostActivityViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ArenaHostActivityViewModel_Factory(applicationProvider);
  }

  public static ArenaHostActivityViewModel newInstance(Application application) {
    return new ArenaHostActivityViewModel(application);
  }
}
