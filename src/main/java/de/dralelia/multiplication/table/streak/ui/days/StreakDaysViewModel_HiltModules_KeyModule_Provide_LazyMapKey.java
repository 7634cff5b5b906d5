package de.dralelia.multiplication.table.streak.ui.days;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StreakDaysViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifierKey = 0;
}
