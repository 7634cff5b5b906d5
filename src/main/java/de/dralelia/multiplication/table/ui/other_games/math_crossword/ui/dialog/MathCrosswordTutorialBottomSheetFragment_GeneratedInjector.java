/*
 * Entry-point interface with no methods, installed in the fragment component, to which the
 * tutorial fragment's inject() casts its component.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MathCrosswordTutorialBottomSheetFragment.class)
@GeneratedEntryPoint
public interface MathCrosswordTutorialBottomSheetFragment_GeneratedInjector {
}
