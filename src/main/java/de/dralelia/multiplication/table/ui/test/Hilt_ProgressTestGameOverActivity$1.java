/*
 * When a context becomes available, calls inject on the held ProgressTestGameOverActivity, which
 * ignores any calls after the first.
 */
package de.dralelia.multiplication.table.ui.test;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ProgressTestGameOverActivity$1 implements OnContextAvailableListener {
  public Hilt_ProgressTestGameOverActivity$1(ProgressTestGameOverActivity activity) {
    this.activity = activity;
  }

  public final ProgressTestGameOverActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
