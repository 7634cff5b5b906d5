/*
 * Builds GameResultViewModel instances from an Application provider and a StreakManager provider
 * plus a GameResult passed in per call. The constructor is private, so instances come only from
 * create. get pulls both dependencies from their providers on every call and hands them, with the
 * result, to newInstance.
 */
package de.dralelia.multiplication.table.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.dralelia.multiplication.table.models.GameResult;
import de.dralelia.multiplication.table.streak.manager.StreakManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameResultViewModel_Factory {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<StreakManager> streakManagerProvider;

  private GameResultViewModel_Factory(Provider<android.app.Application> applicationProvider,
      Provider<StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  /**
   * Example: two get calls with results A and B yield two separate view models, each built from
   * the values the providers return at that call.
   */
  public GameResultViewModel get(GameResult gameResult) {
    return newInstance(applicationProvider.get(), streakManagerProvider.get(), gameResult);
  }

  public static GameResultViewModel_Factory create(
      Provider<android.app.Application> applicationProvider,
      Provider<StreakManager> streakManagerProvider) {
    return new GameResultViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  /**
   * Usable without any providers when the application, streak manager and result are already at
   * hand.
   */
  public static GameResultViewModel newInstance(android.app.Application application,
      StreakManager streakManager, GameResult gameResult) {
    return new GameResultViewModel(application, streakManager, gameResult);
  }
}
