/*
 * Turns a tap on the finish screen's continue control into a logged monitoring event, followed by
 * the view model's finishScreen call.
 */
package de.dralelia.multiplication.table.streak.ui.finish;

import android.view.View;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;

public final class StreakFinishContinueClickListener implements View.OnClickListener {
    public final StreakFinishActivity activity;

    public StreakFinishContinueClickListener(StreakFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up from the activity on each click rather than stored. Logging
        // runs first, so the tap is recorded even if finishing the screen fails.
        StreakFinishViewModel model = activity.getViewModel();
        model.logEvent(MonitoringEvent.ClickFinishContinueStreak.INSTANCE);
        // Finishes the screen from the view model's coroutine scope
        model.finishScreen();
    }
}
