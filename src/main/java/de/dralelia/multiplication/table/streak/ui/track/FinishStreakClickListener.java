/*
 * Handles a click on the streak-finish control: it fetches the activity's view model, records a
 * ClickContinueStreak monitoring event, then asks the model to finish the screen.
 */
package de.dralelia.multiplication.table.streak.ui.track;

import android.view.View;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;

public final class FinishStreakClickListener implements View.OnClickListener {
    public final StreakTrackDayActivity activity;

    public FinishStreakClickListener(StreakTrackDayActivity streakTrackDayActivity) {
        this.activity = streakTrackDayActivity;
    }

    @Override
    public final void onClick(View view) {
        // The model is looked up on each click rather than stored, so the listener uses whatever
        // model the activity returns at that moment.
        StreakTrackDayViewModel model = this.activity.getViewModel();
        model.logEvent(MonitoringEvent.ClickContinueStreak.INSTANCE);
        // Launches the finish-screen coroutine in the view model's scope
        model.finishScreen();
    }
}
