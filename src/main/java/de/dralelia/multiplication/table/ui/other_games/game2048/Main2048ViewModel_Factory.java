/*
 * Builds Main2048ViewModel from an Application and a StreakManager, each taken from its own
 * provider when get is called. create wraps the two providers, and newInstance calls the
 * constructor.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Main2048ViewModel_Factory implements Factory<Main2048ViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider;

  private Main2048ViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public Main2048ViewModel get() {
    // Both providers are queried on every get, and each call constructs a separate view model.
    return newInstance(applicationProvider.get(), streakManagerProvider.get());
  }

  /**
   * Because the constructor is private, create is the only way to obtain this factory.
   */
  public static Main2048ViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    return new Main2048ViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  /**
   * Being static, this lets callers that hold both dependencies build the view model without
   * providers.
   */
  public static Main2048ViewModel newInstance(android.app.Application application, de.dralelia.multiplication.table.streak.manager.StreakManager streakManager) {
    return new Main2048ViewModel(application, streakManager);
  }
}
