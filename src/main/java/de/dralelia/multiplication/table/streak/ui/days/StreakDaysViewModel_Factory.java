/*
 * Builds StreakDaysViewModel from an Application and a StreakManager: create() stores one provider
 * for each, and get() resolves both and passes them to newInstance(), which calls the constructor.
 */
package de.dralelia.multiplication.table.streak.ui.days;

import android.app.Application;
import de.dralelia.multiplication.table.streak.manager.StreakManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, and get() keeps no reference to what it
 * builds, so each call yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakDaysViewModel_Factory implements Factory<StreakDaysViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<StreakManager> streakManagerProvider;

  private StreakDaysViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public StreakDaysViewModel get() {
    // Both providers are queried on every call, in constructor order: application first, then
    // streak manager.
    return newInstance(applicationProvider.get(), streakManagerProvider.get());
  }

  public static StreakDaysViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<StreakManager> streakManagerProvider) {
    return new StreakDaysViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  /**
   * Takes both dependencies directly and skips the providers; get() is only a thin wrapper over
   * this.
   */
  public static StreakDaysViewModel newInstance(android.app.Application application, StreakManager streakManager) {
    return new StreakDaysViewModel(application, streakManager);
  }
}
