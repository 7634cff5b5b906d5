/*
 * Members injector for SudokuActivity whose injectMembers leaves the passed activity unchanged,
 * setting no fields.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SudokuActivity_MembersInjector implements MembersInjector<SudokuActivity> {

    @Override
    public void injectMembers(SudokuActivity sudokuActivity) {
    }
}
