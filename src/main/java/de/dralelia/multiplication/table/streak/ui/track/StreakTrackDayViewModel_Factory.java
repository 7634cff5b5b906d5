package de.dralelia.multiplication.table.streak.ui.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakTrackDayViewModel_Factory implements Factory<StreakTrackDayViewModel> {
  @Override
  public final StreakTrackDayViewModel get() {
    throw null;
  }
}
