/*
 * Click listener for StatisticsActivity. Mode 0 closes the activity. Any other mode asks the view
 * model to open all statistics. It first logs a monitoring event through the view model, then
 * posts a one-shot Event to openAllStatisticsEvent.
 */
package unnamed;

import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.statistics.ui.StatisticsActivity;
import de.dralelia.multiplication.table.ui.statistics.ui.StatisticsViewModel;

import kotlin.Unit;

public final class StatisticsClickListener implements View.OnClickListener {
    public final byte mode;
    public final StatisticsActivity activity;

    public StatisticsClickListener(StatisticsActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        StatisticsActivity activity = this.activity;
        switch (mode) {
            case 0:
                StatisticsActivity.Companion unusedCompanion = StatisticsActivity.Companion;
                activity.finish();
                return;
            // Every mode other than 0 ends up here.
            default:
                StatisticsActivity.Companion companion = StatisticsActivity.Companion;
                StatisticsViewModel model = activity.getViewModel();
                model.logEvent(MonitoringEvent.ClickStatisticsOpenAll.INSTANCE);
                // The request is wrapped in an Event holding Unit, so observers get a signal with
                // no payload; it is set only after the click has been logged.
                model.openAllStatisticsEvent.setValue(new Event(Unit.INSTANCE));
                return;
        }
    }
}
