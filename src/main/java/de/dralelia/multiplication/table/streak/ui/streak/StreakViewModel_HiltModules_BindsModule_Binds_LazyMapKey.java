/*
 * Holds the lazy class key of BindsModule's ViewModel binding as a name string rather than a Class
 * reference.
 */
package de.dralelia.multiplication.table.streak.ui.streak;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StreakViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static StreakViewModel keepFieldType;

  /**
   * Must equal StreakViewModel's fully qualified name, or the map key no longer matches the class.
   */
  public static String lazyClassKeyName = "de.dralelia.multiplication.table.streak.ui.streak.StreakViewModel";
}
