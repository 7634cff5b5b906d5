package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The class name serves as the lazy map key for the finish view model entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class ContourFinishViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyClassKey = 0;
}
