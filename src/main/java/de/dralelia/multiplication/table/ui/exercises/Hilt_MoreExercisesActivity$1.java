/*
 * Listener holding a MoreExercisesActivity that calls the activity's inject() once a context is
 * available, so injection goes through the flag-guarded inject method.
 */
package de.dralelia.multiplication.table.ui.exercises;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MoreExercisesActivity$1 implements OnContextAvailableListener {
    public final MoreExercisesActivity activity;

    public Hilt_MoreExercisesActivity$1(MoreExercisesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
