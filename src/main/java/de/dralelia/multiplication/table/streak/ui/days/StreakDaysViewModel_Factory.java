package de.dralelia.multiplication.table.streak.ui.days;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakDaysViewModel_Factory implements Factory<StreakDaysViewModel> {
  @Override
  public StreakDaysViewModel get() {
    throw null;
  }
}
