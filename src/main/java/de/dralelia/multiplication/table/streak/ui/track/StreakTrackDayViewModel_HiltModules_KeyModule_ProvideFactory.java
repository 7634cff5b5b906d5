package de.dralelia.multiplication.table.streak.ui.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakTrackDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always TRUE; the entry carries no data beyond the presence of its key.
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
