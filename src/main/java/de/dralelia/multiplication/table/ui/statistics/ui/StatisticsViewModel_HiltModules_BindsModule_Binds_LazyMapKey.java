/*
 * Holds the class name used as the lazy map key for the ViewModel binding, and a field of that
 * class that keeps it in a shrunk build, so that the name still matches.
 */
package de.dralelia.multiplication.table.ui.statistics.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static StatisticsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.dralelia.multiplication.table.ui.statistics.ui.StatisticsViewModel";
}
