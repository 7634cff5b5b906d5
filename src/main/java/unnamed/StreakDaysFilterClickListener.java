/*
 * Selects a day filter on the streak days screen: a click asks the activity's view model to select
 * the filter index that this listener's variant maps to.
 */
package unnamed;

import android.view.View;

import de.dralelia.multiplication.table.streak.ui.days.StreakDaysActivity;

public final class StreakDaysFilterClickListener implements View.OnClickListener {
    // index of the filter this listener selects
    public final byte variant;
    public final StreakDaysActivity activity;

    public StreakDaysFilterClickListener(StreakDaysActivity streakDaysActivity, byte variant) {
        this.variant = variant;
        this.activity = streakDaysActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte variant = this.variant;
        StreakDaysActivity streakDaysActivity = this.activity;
        // Variants 0, 1 and 2 pass their own value; 3 and every other byte, negatives included,
        // select filter 3.
        switch (variant) {
            case 0:
                StreakDaysActivity.Companion companion = StreakDaysActivity.Companion;
                // The view model is fetched from the activity at click time, so the listener keeps
                // only the activity reference.
                streakDaysActivity.getViewModel().selectFilter(0);
                return;
            case 1:
                StreakDaysActivity.Companion companion2 = StreakDaysActivity.Companion;
                streakDaysActivity.getViewModel().selectFilter(1);
                return;
            case 2:
                StreakDaysActivity.Companion companion3 = StreakDaysActivity.Companion;
                streakDaysActivity.getViewModel().selectFilter(2);
                return;
            default:
                StreakDaysActivity.Companion companion4 = StreakDaysActivity.Companion;
                streakDaysActivity.getViewModel().selectFilter(3);
                return;
        }
    }
}
