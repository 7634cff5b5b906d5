package de.dralelia.multiplication.table.streak.ui.repair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakRepairViewModel_Factory implements Factory<StreakRepairViewModel> {
  @Override
  public StreakRepairViewModel get() {
    throw null;
  }
}
