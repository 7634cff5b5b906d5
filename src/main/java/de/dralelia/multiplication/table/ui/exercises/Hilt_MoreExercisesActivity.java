/*
 * Activity base that injects itself, cast as MoreExercisesActivity, through the Hilt component
 * returned by the inherited generatedComponent(). The injected flag limits this to one injection
 * per instance.
 */
package de.dralelia.multiplication.table.ui.exercises;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_MoreExercisesActivity extends BaseActivity {

    public boolean injected;

    public Hilt_MoreExercisesActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((MoreExercisesActivity_GeneratedInjector) generatedComponent()).inject((MoreExercisesActivity) this);
        }
    }
}
