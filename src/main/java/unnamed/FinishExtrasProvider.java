/*
 * Reads one launch extra from the crossword finish activity's intent each time the function is
 * called. Kind 0 returns whether all levels are completed, and any other kind returns the
 * completed level number. Both results come back boxed.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish.MathCrosswordFinishActivity;

import kotlin.jvm.functions.Function0;

public final class FinishExtrasProvider implements Function0 {
    public final MathCrosswordFinishActivity activity;
    public final byte kind;

    public FinishExtrasProvider(MathCrosswordFinishActivity mathCrosswordFinishActivity, byte b) {
        this.kind = b;
        this.activity = mathCrosswordFinishActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MathCrosswordFinishActivity.Companion companion = MathCrosswordFinishActivity.Companion;
                // If the extra is absent the default is true, so a launch without it counts as all
                // levels done.
                return Boolean.valueOf(this.activity.getIntent().getBooleanExtra("extra_is_all_levels_completed", true));
            default:
                MathCrosswordFinishActivity.Companion companion2 = MathCrosswordFinishActivity.Companion;
                // A missing level number gives 0.
                return Integer.valueOf(this.activity.getIntent().getIntExtra("extra_completed_level_number", 0));
        }
    }
}
