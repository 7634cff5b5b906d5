package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for the tutorial sheet. It declares no injection methods.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface MathCrosswordTutorialBottomSheetFragment_GeneratedInjector {
}
