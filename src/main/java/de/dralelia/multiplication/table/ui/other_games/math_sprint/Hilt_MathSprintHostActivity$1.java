/*
 * Member-injection listener for the math sprint activity, run once a context becomes available. It
 * casts the activity's Hilt component to its injector interface and injects the activity.
 */
package de.dralelia.multiplication.table.ui.other_games.math_sprint;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MathSprintHostActivity$1 implements OnContextAvailableListener {
    public final MathSprintHostActivity activity;

    public Hilt_MathSprintHostActivity$1(MathSprintHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MathSprintHostActivity activity = this.activity;
        // The injected flag limits injection to a single run, even if the listener fires again.
        // The activity owns this flag and sets it to false in its constructor.
        if (!activity.injected) {
            activity.injected = true;
            ((MathSprintHostActivity_GeneratedInjector) activity.generatedComponent()).injectMathSprintHostActivity(activity);
        }
    }
}
