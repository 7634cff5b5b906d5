/*
 * Builds the game-over view model in two steps: create stores the application and streak manager
 * providers, and get resolves both on each call before newInstance runs the constructor.
 */
package de.dralelia.multiplication.table.ui.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.dralelia.multiplication.table.streak.manager.StreakManager;

/**
 * Builds the view model from the application, the streak manager and the assisted example count.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgressTestGameOverActivityViewModel_Factory {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<StreakManager> streakManagerProvider;

  /**
   * Private, so instances come only from the static create method.
   */
  private ProgressTestGameOverActivityViewModel_Factory(Provider<android.app.Application> applicationProvider,
      Provider<StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  public ProgressTestGameOverActivityViewModel get(int exampleCount) {
    // Providers are queried on every call, so nothing is cached here; exampleCount passes through
    // unchanged, so get(20) builds a model with 20.
    return newInstance(applicationProvider.get(), streakManagerProvider.get(), exampleCount);
  }

  public static ProgressTestGameOverActivityViewModel_Factory create(
      Provider<android.app.Application> applicationProvider,
      Provider<StreakManager> streakManagerProvider) {
    return new ProgressTestGameOverActivityViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  /**
   * Can be called directly with ready dependencies, bypassing the providers.
   */
  public static ProgressTestGameOverActivityViewModel newInstance(android.app.Application application,
      StreakManager streakManager, int exampleCount) {
    return new ProgressTestGameOverActivityViewModel(application, streakManager, exampleCount);
  }
}
