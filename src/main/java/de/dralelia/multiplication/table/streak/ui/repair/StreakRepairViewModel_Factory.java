/*
 * Builds StreakRepairViewModel from an Application and a StreakManager: create() stores one
 * provider for each, and get() resolves both and passes them to newInstance(), which invokes the
 * constructor.
 */
package de.dralelia.multiplication.table.streak.ui.repair;

import android.app.Application;
import de.dralelia.multiplication.table.streak.manager.StreakManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, and get() stores nothing it builds, so each
 * call returns a fresh view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakRepairViewModel_Factory implements Factory<StreakRepairViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<StreakManager> streakManagerProvider;

  private StreakRepairViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public StreakRepairViewModel get() {
    // Both providers are resolved on every call, in constructor order: application first, then
    // streak manager.
    return newInstance(applicationProvider.get(), streakManagerProvider.get());
  }

  public static StreakRepairViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<StreakManager> streakManagerProvider) {
    return new StreakRepairViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  /**
   * Takes both dependencies directly and skips the providers; get() is only a thin wrapper over
   * this.
   */
  public static StreakRepairViewModel newInstance(android.app.Application application, StreakManager streakManager) {
    return new StreakRepairViewModel(application, streakManager);
  }
}
