package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the finish ViewModel's two Hilt modules. Neither declares bindings here.
 */
@OriginatingElement
public final class MathCrosswordFinishViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
