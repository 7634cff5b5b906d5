package de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The class name serves as the lazy map key for the tutorial view model binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class ContourTutorialBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKey = 0;
}
