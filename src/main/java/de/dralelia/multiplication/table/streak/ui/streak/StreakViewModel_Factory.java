/*
 * Builds StreakViewModel from an Application and a StreakManager: create() stores one provider for
 * each, and get() resolves both and passes them to newInstance(), which calls the constructor.
 */
package de.dralelia.multiplication.table.streak.ui.streak;

import android.app.Application;
import de.dralelia.multiplication.table.streak.manager.StreakManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, and get() keeps no reference to its result,
 * so each call yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakViewModel_Factory implements Factory<StreakViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<StreakManager> streakManagerProvider;

  private StreakViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public StreakViewModel get() {
    // Both providers are queried on every call, in constructor order: application first, then
    // streak manager.
    return newInstance(applicationProvider.get(), streakManagerProvider.get());
  }

  public static StreakViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<StreakManager> streakManagerProvider) {
    return new StreakViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  /**
   * Takes both dependencies directly and skips the providers; get() is just a wrapper over this.
   */
  public static StreakViewModel newInstance(android.app.Application application, StreakManager streakManager) {
    return new StreakViewModel(application, streakManager);
  }
}
