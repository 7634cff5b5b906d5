/*
 * Listener that, once the context becomes available, calls SudokuActivity's inject so the activity
 * is injected through its component before use.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SudokuActivity$1 implements OnContextAvailableListener {
    public final SudokuActivity activity;

    public Hilt_SudokuActivity$1(SudokuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
