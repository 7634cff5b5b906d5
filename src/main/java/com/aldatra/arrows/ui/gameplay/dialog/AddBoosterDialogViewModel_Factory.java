/*
 * Builds AddBoosterDialogViewModel instances for the dependency graph. create wraps an Application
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
public final class AddBoosterDialogViewModel_Factory implements Factory<AddBoosterDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private AddBoosterDialogViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddBoosterDialogViewModel get() {
    // A new view model is constructed on every call, and nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static AddBoosterDialogViewModel_Factory create(Provider<Application> applicationProvider) {
    return new AddBoosterDialogViewModel_Factory(applicationProvider);
  }

  public static AddBoosterDialogViewModel newInstance(Application application) {
    return new AddBoosterDialogViewModel(application);
  }
}
