/*
 * Dagger factory that builds ChooseLanguageViewModel from an Application provider. Each get()
 * fetches the application and passes it to newInstance, which can also be called without Dagger;
 * create only wraps the provider.
 */
package com.aldatra.arrows.ui.settings;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseLanguageViewModel_Factory implements Factory<ChooseLanguageViewModel> {
  private final Provider<Application> applicationProvider;

  private ChooseLanguageViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseLanguageViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ChooseLanguageViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ChooseLanguageViewModel_Factory(applicationProvider);
  }

  public static ChooseLanguageViewModel newInstance(Application application) {
    return new ChooseLanguageViewModel(application);
  }
}
