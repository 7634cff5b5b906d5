/*
 * Dagger factory that builds SettingsViewModel from an Application provider and an
 * ArrowsDataSourceRepository provider. Each get() calls both providers once, in that order, and
 * passes the results to newInstance, so whether instances are shared is decided by the providers.
 * create only wraps the providers, and newInstance lets code build the view model without Dagger.
 */
package com.aldatra.arrows.ui.settings;

import android.app.Application;
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ArrowsDataSourceRepository> repositoryProvider;

  private SettingsViewModel_Factory(Provider<Application> applicationProvider, Provider<ArrowsDataSourceRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Argument order must mirror the SettingsViewModel constructor, application first and
    // repository second.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Application> applicationProvider, Provider<ArrowsDataSourceRepository> repositoryProvider) {
    return new SettingsViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static SettingsViewModel newInstance(Application application, ArrowsDataSourceRepository repository) {
    return new SettingsViewModel(application, repository);
  }
}
