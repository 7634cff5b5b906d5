package de.dralelia.multiplication.table.ui.statistics.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls injectMembers when the context becomes available; the activity's injected flag makes
 * repeat calls harmless.
 */
class Hilt_StatisticsActivity$1 implements OnContextAvailableListener {

    public final StatisticsActivity activity;

    public Hilt_StatisticsActivity$1(StatisticsActivity statisticsActivity) {
        this.activity = statisticsActivity;
    }

    @Override
    public final void a(ComponentActivity context) {
        activity.injectMembers();
    }

}
