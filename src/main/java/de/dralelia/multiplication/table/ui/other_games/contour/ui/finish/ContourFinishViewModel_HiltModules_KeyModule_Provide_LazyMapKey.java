/*
 * Gives the same class-name key as the binds-side key class, here for the key-set entry; the
 * annotated field ties the view model type to that string.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContourFinishViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.dralelia.multiplication.table.ui.other_games.contour.ui.finish.ContourFinishViewModel";

  @KeepFieldType
  ContourFinishViewModel keepFieldType;
}
