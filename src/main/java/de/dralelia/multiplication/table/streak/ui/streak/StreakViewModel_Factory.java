package de.dralelia.multiplication.table.streak.ui.streak;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakViewModel_Factory implements Factory<StreakViewModel> {
  @Override
  public StreakViewModel get() {
    throw null;
  }
}
