package de.dralelia.multiplication.table.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory binding for GameEngagementAnalyticsManager. It has no provider fields, so get()
 * takes no inputs.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GameEngagementAnalyticsManager_Factory implements Factory<GameEngagementAnalyticsManager> {
  @Override
  public final GameEngagementAnalyticsManager get() {
    throw null;
  }
}
