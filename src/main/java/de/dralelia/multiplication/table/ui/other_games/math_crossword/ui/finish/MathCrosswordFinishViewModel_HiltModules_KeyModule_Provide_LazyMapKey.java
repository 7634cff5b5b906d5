/*
 * Class-name key for the finish ViewModel's key-set binding, identical to the binds-module key,
 * with a field typed as that class.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MathCrosswordFinishViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish.MathCrosswordFinishViewModel";

  @KeepFieldType
  MathCrosswordFinishViewModel keepFieldType;
}
