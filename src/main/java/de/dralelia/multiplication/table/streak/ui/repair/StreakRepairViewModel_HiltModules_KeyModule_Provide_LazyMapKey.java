package de.dralelia.multiplication.table.streak.ui.repair;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StreakRepairViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifierKey = 0;
}
