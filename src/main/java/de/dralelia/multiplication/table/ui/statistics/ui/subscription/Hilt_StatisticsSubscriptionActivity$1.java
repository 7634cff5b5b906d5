/*
 * Once a context becomes available, calls inject on the held StatisticsSubscriptionActivity, so
 * injection waits until the activity has a context.
 */
package de.dralelia.multiplication.table.ui.statistics.ui.subscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_StatisticsSubscriptionActivity$1 implements OnContextAvailableListener {
  public Hilt_StatisticsSubscriptionActivity$1(StatisticsSubscriptionActivity activity) {
    this.activity = activity;
  }

  public final StatisticsSubscriptionActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
