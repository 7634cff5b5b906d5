/*
 * Builds StreakFinishViewModel from an Application and a StreakManager: create() stores one
 * provider for each, and get() resolves both and passes them to newInstance(), which calls the
 * constructor.
 */
package de.dralelia.multiplication.table.streak.ui.finish;

import android.app.Application;
import de.dralelia.multiplication.table.streak.manager.StreakManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks this binding as unscoped, and get() keeps no reference to its result,
 * so every call produces a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakFinishViewModel_Factory implements Factory<StreakFinishViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<StreakManager> streakManagerProvider;

  private StreakFinishViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public StreakFinishViewModel get() {
    // Both providers are queried on each call, in constructor order: application first, then
    // streak manager.
    return newInstance(applicationProvider.get(), streakManagerProvider.get());
  }

  public static StreakFinishViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<StreakManager> streakManagerProvider) {
    return new StreakFinishViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  /**
   * Accepts both dependencies directly and bypasses the providers; get() merely wraps this.
   */
  public static StreakFinishViewModel newInstance(android.app.Application application, StreakManager streakManager) {
    return new StreakFinishViewModel(application, streakManager);
  }
}
