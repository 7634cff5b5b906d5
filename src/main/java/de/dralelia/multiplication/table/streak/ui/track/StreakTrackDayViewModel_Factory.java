/*
 * Builds StreakTrackDayViewModel instances for Dagger. The factory keeps providers for the
 * Application and the StreakManager, and each get() pulls a value from both and passes them to the
 * constructor through newInstance.
 */
package de.dralelia.multiplication.table.streak.ui.track;

import android.app.Application;
import de.dralelia.multiplication.table.streak.manager.StreakManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakTrackDayViewModel_Factory implements Factory<StreakTrackDayViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<StreakManager> streakManagerProvider;

  /**
   * Private, so callers go through create(). Neither provider is checked for null here, so a null
   * provider fails only when get() runs.
   */
  private StreakTrackDayViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public StreakTrackDayViewModel get() {
    // Nothing is cached: every call builds a new view model, and the providers are read in the
    // constructor's parameter order.
    return newInstance(applicationProvider.get(), streakManagerProvider.get());
  }

  public static StreakTrackDayViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<StreakManager> streakManagerProvider) {
    return new StreakTrackDayViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  public static StreakTrackDayViewModel newInstance(android.app.Application application, StreakManager streakManager) {
    return new StreakTrackDayViewModel(application, streakManager);
  }
}
