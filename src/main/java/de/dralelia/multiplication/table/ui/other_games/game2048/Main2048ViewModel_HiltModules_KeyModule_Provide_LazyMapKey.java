package de.dralelia.multiplication.table.ui.other_games.game2048;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key for the KeyModule entry that flags Main2048ViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class Main2048ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
