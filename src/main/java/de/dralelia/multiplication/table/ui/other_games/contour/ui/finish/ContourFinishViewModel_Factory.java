/*
 * Builds ContourFinishViewModel instances for Dagger from two providers, the Application and a
 * StreakManager. create stores them, and each get resolves both and hands them to newInstance,
 * which calls the constructor directly.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContourFinishViewModel_Factory implements Factory<ContourFinishViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider;

  private ContourFinishViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public ContourFinishViewModel get() {
    // Each call resolves both providers again and constructs a new view model, resolving the
    // application first and the streak manager second.
    return newInstance(applicationProvider.get(), streakManagerProvider.get());
  }

  public static ContourFinishViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    return new ContourFinishViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without
   * providers.
   */
  public static ContourFinishViewModel newInstance(android.app.Application application, de.dralelia.multiplication.table.streak.manager.StreakManager streakManager) {
    return new ContourFinishViewModel(application, streakManager);
  }
}
