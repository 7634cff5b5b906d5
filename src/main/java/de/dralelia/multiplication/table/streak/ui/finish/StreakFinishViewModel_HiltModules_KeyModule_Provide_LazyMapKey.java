/*
 * Holds the lazy class key of KeyModule's key-set entry for StreakFinishViewModel, kept as the
 * class name.
 */
package de.dralelia.multiplication.table.streak.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StreakFinishViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This field is never assigned; its declared type keeps the named view model class referenced.
   */
  @KeepFieldType
  static StreakFinishViewModel keepFieldType;

  public static String lazyClassKeyName = "de.dralelia.multiplication.table.streak.ui.finish.StreakFinishViewModel";
}
