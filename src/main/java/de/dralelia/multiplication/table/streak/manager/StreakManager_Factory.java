package de.dralelia.multiplication.table.streak.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakManager_Factory implements Factory<StreakManager> {
  @Override
  public StreakManager get() {
    throw null;
  }
}
