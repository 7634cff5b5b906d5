/*
 * Builds OutOfLivesDialogViewModel instances for the dependency graph. create wraps an Application
 * provider, and each get call asks that provider for the Application and passes it to newInstance,
 * which calls the constructor.
 */
package com.aldatra.arrows.ui.gameplay.dialog;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutOfLivesDialogViewModel_Factory implements Factory<OutOfLivesDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private OutOfLivesDialogViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OutOfLivesDialogViewModel get() {
    // A new view model is constructed on every call, and nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static OutOfLivesDialogViewModel_Factory create(Provider<Application> applicationProvider) {
    return new OutOfLivesDialogViewModel_Factory(applicationProvider);
  }

  public static OutOfLivesDialogViewModel newInstance(Application application) {
    return new OutOfLivesDialogViewModel(application);
  }
}
