/*
 * Holds the class-key name for the KeyModule key-set entry. The typed static field is marked so
 * that the StreakTrackDayViewModel type is kept alongside that name.
 */
package de.dralelia.multiplication.table.streak.ui.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StreakTrackDayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StreakTrackDayViewModel keepFieldType;

  public static String lazyClassKeyName = "de.dralelia.multiplication.table.streak.ui.track.StreakTrackDayViewModel";
}
