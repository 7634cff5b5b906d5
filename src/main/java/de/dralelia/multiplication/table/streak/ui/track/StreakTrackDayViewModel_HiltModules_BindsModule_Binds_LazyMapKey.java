package de.dralelia.multiplication.table.streak.ui.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StreakTrackDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Identifier name used as the lazy map key for the binds module.
   */
  public static final int identifierName = 0;
}
