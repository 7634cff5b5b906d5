/*
 * Abstract base activity that injects SudokuActivity through the component from
 * generatedComponent, forwarding its int constructor argument to BaseActivity.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.ui;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_SudokuActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SudokuActivity(int i) {
        super(i);
    }

    // Injects the activity only once.
    @Override
    public final void inject() {
        // Setting the flag first makes repeated calls do nothing.
        if (!this.injected) {
            this.injected = true;
            ((SudokuActivity_GeneratedInjector) generatedComponent()).inject((SudokuActivity) this);
        }
    }
}
