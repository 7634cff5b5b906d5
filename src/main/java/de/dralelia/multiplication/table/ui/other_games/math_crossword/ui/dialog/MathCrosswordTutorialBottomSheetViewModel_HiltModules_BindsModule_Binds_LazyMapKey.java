package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key holder for the tutorial ViewModel's entry in the binds module.
 */
@DaggerGenerated
@IdentifierNameString
public final class MathCrosswordTutorialBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
