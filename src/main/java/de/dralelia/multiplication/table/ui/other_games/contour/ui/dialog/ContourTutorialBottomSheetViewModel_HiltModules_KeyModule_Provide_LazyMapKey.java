/*
 * Supplies the same class-name key as the binds-side key class, here for the key-set entry; the
 * annotated field keeps the view model type tied to it.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContourTutorialBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog.ContourTutorialBottomSheetViewModel";

  @KeepFieldType
  ContourTutorialBottomSheetViewModel keepFieldType;
}
