package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two Hilt modules tied to the tutorial ViewModel. Neither declares bindings here.
 */
@OriginatingElement
public final class MathCrosswordTutorialBottomSheetViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
