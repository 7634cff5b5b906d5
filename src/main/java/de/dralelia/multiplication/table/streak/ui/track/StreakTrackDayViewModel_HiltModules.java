package de.dralelia.multiplication.table.streak.ui.track;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules for StreakTrackDayViewModel: a binds module and a key module.
 */
@OriginatingElement
public final class StreakTrackDayViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
