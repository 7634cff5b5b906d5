/*
 * Marks the tutorial bottom-sheet fragment's entry point in the fragment component; it declares no
 * methods, so no members are injected through it.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ContourTutorialBottomSheetFragment.class)
@GeneratedEntryPoint
public interface ContourTutorialBottomSheetFragment_GeneratedInjector {
}
