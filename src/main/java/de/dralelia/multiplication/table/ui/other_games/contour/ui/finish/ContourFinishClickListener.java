/*
 * Handles the finish screen's button. When the activity reports all levels completed, it logs a
 * restart click and asks the view model to restart. Otherwise it logs a next click, opens the
 * contour game activity and closes this one.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

import android.view.View;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourActivity;

public final class ContourFinishClickListener implements View.OnClickListener {

    public final ContourFinishActivity activity;

    public ContourFinishClickListener(ContourFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.isAllLevelsCompleted()) {
            ContourFinishViewModel model = activity.getViewModel();
            model.logEvent(MonitoringEvent.ClickContourFinishRestart.INSTANCE);
            model.onRestartClick();
        } else {
            activity.getViewModel().logEvent(MonitoringEvent.ClickContourFinishNext.INSTANCE);
            ContourActivity.Companion.start(activity);
            // Finishing after the start call means back does not return to this screen.
            activity.finish();
        }
    }

}
