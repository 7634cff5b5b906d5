package de.dralelia.multiplication.table.ui.other_games.game2048;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key used when binding Main2048ViewModel into the ViewModel map.
 */
@IdentifierNameString
@DaggerGenerated
public final class Main2048ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
