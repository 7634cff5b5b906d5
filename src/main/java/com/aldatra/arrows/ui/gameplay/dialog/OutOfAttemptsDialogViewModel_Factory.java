/*
 * Builds OutOfAttemptsDialogViewModel instances for the dependency graph. create stores an
 * Application provider, and each get call reads the Application from it and hands it to
 * newInstance, which runs the constructor.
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
public final class OutOfAttemptsDialogViewModel_Factory implements Factory<OutOfAttemptsDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private OutOfAttemptsDialogViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OutOfAttemptsDialogViewModel get() {
    // Every call constructs a fresh view model, and this factory keeps no instance.
    return newInstance(applicationProvider.get());
  }

  public static OutOfAttemptsDialogViewModel_Factory create(Provider<Application> applicationProvider) {
    return new OutOfAttemptsDialogViewModel_Factory(applicationProvider);
  }

  public static OutOfAttemptsDialogViewModel newInstance(Application application) {
    return new OutOfAttemptsDialogViewModel(application);
  }
}
