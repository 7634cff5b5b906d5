/*
 * Turns a tap on the streak-days choose control into a logged monitoring event, followed by the
 * view model's choose action.
 */
package de.dralelia.multiplication.table.streak.ui.days;

import android.view.View;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;

public final class StreakDaysChooseClickListener implements View.OnClickListener {
    public final StreakDaysActivity activity;

    public StreakDaysChooseClickListener(StreakDaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up from the activity on each click rather than stored. Logging
        // runs first, so the tap is recorded even if the choose action fails.
        StreakDaysViewModel model = activity.getViewModel();
        model.logEvent(MonitoringEvent.ClickChooseStreakDays.INSTANCE);
        // Runs the choose action in the view model's coroutine scope
        model.onChooseClick();
    }
}
