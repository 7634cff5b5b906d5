package de.dralelia.multiplication.table.streak.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakFinishViewModel_Factory implements Factory<StreakFinishViewModel> {
  @Override
  public StreakFinishViewModel get() {
    throw null;
  }
}
