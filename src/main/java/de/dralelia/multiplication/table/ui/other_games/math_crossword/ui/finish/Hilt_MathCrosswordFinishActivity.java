/*
 * Base for the finish activity that passes the layout id to BaseActivity and injects through the
 * finish activity injector at most once.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_MathCrosswordFinishActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_MathCrosswordFinishActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // Set before the call, so a repeated call returns without injecting again.
            this.injected = true;
            ((MathCrosswordFinishActivity_GeneratedInjector)this.generatedComponent()).inject((MathCrosswordFinishActivity)this);
        }
    }
}
