/*
 * Holds ContourViewModel's fully qualified name as the lazy class key of the binds entry; the
 * typed field keeps that class in a shrunk build.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContourViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourViewModel";

  @KeepFieldType
  ContourViewModel keepFieldType;
}
