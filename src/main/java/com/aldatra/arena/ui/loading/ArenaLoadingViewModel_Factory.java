/*
 * Builds ArenaLoadingViewModel from injected providers plus one value known only at creation time.
 * create stores the three providers. get asks each provider on every call and passes
 * canPlayBalance straight through to newInstance, which calls the constructor in its parameter
 * order.
 */
package com.aldatra.arena.ui.loading;

import android.app.Application;
import com.aldatra.arena.external.ArenaExternalManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArenaLoadingViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ArenaExternalManager> arenaExternalManagerProvider;

  private final Provider<ArenaLoadingManager> loadingManagerProvider;

  /**
   * Private; instances come only from create.
   */
  private ArenaLoadingViewModel_Factory(Provider<Application> applicationProvider, Provider<ArenaExternalManager> arenaExternalManagerProvider, Provider<ArenaLoadingManager> loadingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.arenaExternalManagerProvider = arenaExternalManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  public ArenaLoadingViewModel get(boolean canPlayBalance) {
    // Argument order must match the view model's constructor: application, external manager,
    // loading manager, then the assisted flag.
    return newInstance(applicationProvider.get(), arenaExternalManagerProvider.get(), loadingManagerProvider.get(), canPlayBalance);
  }

  public static ArenaLoadingViewModel_Factory create(Provider<Application> applicationProvider, Provider<ArenaExternalManager> arenaExternalManagerProvider, Provider<ArenaLoadingManager> loadingManagerProvider) {
    return new ArenaLoadingViewModel_Factory(applicationProvider, arenaExternalManagerProvider, loadingManagerProvider);
  }

  public static ArenaLoadingViewModel newInstance(Application application, ArenaExternalManager arenaExternalManager, ArenaLoadingManager loadingManager, boolean canPlayBalance) {
    return new ArenaLoadingViewModel(application, arenaExternalManager, loadingManager, canPlayBalance);
  }
}
