package de.dralelia.multiplication.table.ui.statistics.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls inject when the context becomes available; the activity's injected flag makes
 * repeat calls harmless.
 */
class Hilt_StatisticsActivity$1 implements OnContextAvailableListener {

    public final StatisticsActivity activity;

    public Hilt_StatisticsActivity$1(StatisticsActivity statisticsActivity) {
        this.activity = statisticsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }

}
