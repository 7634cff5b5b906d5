/*
 * Entry point interface, installed in the activity component, through which SudokuActivity gets
 * injected; Hilt_SudokuActivity casts its component to this type.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SudokuActivity.class)
@InstallIn({ActivityComponent.class})
public interface SudokuActivity_GeneratedInjector {
    void inject(SudokuActivity sudokuActivity);
}
