/*
 * Reads one value from the intent of a ContourFinishActivity, chosen by kind. It returns either
 * the all-levels-completed boolean or the completed level number, boxed as an Object. The read
 * happens only when invoke runs, so it sees whatever intent the activity holds at that moment.
 */
package unnamed;

import android.app.Activity;

import de.dralelia.multiplication.table.ui.other_games.contour.ui.finish.ContourFinishActivity;

import kotlin.jvm.functions.Function0;

public final class FinishExtraReader implements Function0 {
    // 0 reads the all-levels-completed flag, anything else the completed level number.
    public final byte kind;
    public final ContourFinishActivity activity;

    @Override
    public final Object invoke() {
        Activity contourFinishActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ContourFinishActivity.Companion companion = ContourFinishActivity.companion;
                // If the extra is missing, the result is true.
                return contourFinishActivity.getIntent().getBooleanExtra("extra_is_all_levels_completed", true);
            }
            default: {
                ContourFinishActivity.Companion companion2 = ContourFinishActivity.companion;
                // If the extra is missing, level 0 is returned.
                return contourFinishActivity.getIntent().getIntExtra("extra_completed_level_number", 0);
            }
        }
    }

    public FinishExtraReader(ContourFinishActivity contourFinishActivity, byte b) {
        this.kind = b;
        this.activity = contourFinishActivity;
    }
}
