package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key holder for the finish ViewModel's entry in the binds module.
 */
@DaggerGenerated
@IdentifierNameString
public final class MathCrosswordFinishViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
