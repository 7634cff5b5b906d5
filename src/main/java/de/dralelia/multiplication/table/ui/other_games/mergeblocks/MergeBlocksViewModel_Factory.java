/*
 * Dagger factory for MergeBlocksViewModel. It keeps providers for the Application and the
 * StreakManager. On each get it pulls one value from each and builds a view model through
 * newInstance. The constructor is private, so factory instances come from create.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MergeBlocksViewModel_Factory implements Factory<MergeBlocksViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider;

  private MergeBlocksViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public MergeBlocksViewModel get() {
    // Every call builds a new MergeBlocksViewModel, and nothing here caches it.
    return newInstance(applicationProvider.get(), streakManagerProvider.get());
  }

  public static MergeBlocksViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    return new MergeBlocksViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  /**
   * Exposed separately so the view model can be built from given values without going through
   * providers.
   */
  public static MergeBlocksViewModel newInstance(android.app.Application application, de.dralelia.multiplication.table.streak.manager.StreakManager streakManager) {
    return new MergeBlocksViewModel(application, streakManager);
  }
}
