/*
 * Factory that builds a SockToSockWinLevelViewModel from an Application and a StreakManager. The
 * two providers are stored when the factory is created and queried again on every get call, so
 * each get returns a new view model holding whatever instances the providers hand out at that
 * moment. newInstance lets callers that already hold both objects build the view model without
 * providers.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SockToSockWinLevelViewModel_Factory implements Factory<SockToSockWinLevelViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private SockToSockWinLevelViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public SockToSockWinLevelViewModel get() {
    return newInstance(applicationProvider.get(), streakManagerProvider.get());
  }

  public static SockToSockWinLevelViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    return new SockToSockWinLevelViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  public static SockToSockWinLevelViewModel newInstance(android.app.Application application, de.dralelia.multiplication.table.streak.manager.StreakManager streakManager) {
    return new SockToSockWinLevelViewModel(application, streakManager);
  }
}
