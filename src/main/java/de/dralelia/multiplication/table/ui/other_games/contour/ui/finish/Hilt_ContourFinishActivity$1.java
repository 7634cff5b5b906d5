package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ContourFinishActivity$1 implements OnContextAvailableListener {
  public final ContourFinishActivity activity;

  public Hilt_ContourFinishActivity$1(ContourFinishActivity contourFinishActivity) {
    activity = contourFinishActivity;
  }

  /**
   * Delegates to inject, whose flag keeps a second call from injecting again.
   */
  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
