/*
 * Builds GameEngagementAnalyticsManager instances for Dagger from an application-qualified
 * Context. create stores a Context provider, and each get call asks that provider for a Context
 * and passes it to newInstance, which calls the constructor.
 */
package de.dralelia.multiplication.table.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GameEngagementAnalyticsManager_Factory implements Factory<GameEngagementAnalyticsManager> {
  /**
   * Queried once per get call. The factory keeps no instance itself, so any single-instance reuse
   * has to come from whatever wraps this factory.
   */
  private final Provider<Context> contextProvider;

  private GameEngagementAnalyticsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GameEngagementAnalyticsManager get() {
    return newInstance(contextProvider.get());
  }

  public static GameEngagementAnalyticsManager_Factory create(Provider<Context> contextProvider) {
    return new GameEngagementAnalyticsManager_Factory(contextProvider);
  }

  public static GameEngagementAnalyticsManager newInstance(Context context) {
    return new GameEngagementAnalyticsManager(context);
  }
}
