/*
 * Holds, as text, the class name that the KeyModule map entry uses as its lazy class key, with a
 * field typed Main2048ViewModel marked @KeepFieldType.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class Main2048ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.dralelia.multiplication.table.ui.other_games.game2048.Main2048ViewModel";

  @KeepFieldType
  Main2048ViewModel keepFieldType;
}
