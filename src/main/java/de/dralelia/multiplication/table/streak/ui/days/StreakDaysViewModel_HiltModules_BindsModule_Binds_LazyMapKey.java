/*
 * Holds the lazy class key of BindsModule's ViewModel binding as a name string rather than a Class
 * reference.
 */
package de.dralelia.multiplication.table.streak.ui.days;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StreakDaysViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static StreakDaysViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the map key no longer matches the class.
   */
  public static String lazyClassKeyName = "de.dralelia.multiplication.table.streak.ui.days.StreakDaysViewModel";
}
