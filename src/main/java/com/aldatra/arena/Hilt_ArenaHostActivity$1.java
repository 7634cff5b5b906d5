/*
 * Listener that triggers the activity's one-time injection as soon as a Context becomes available;
 * the context argument itself is ignored.
 */
package com.aldatra.arena;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ArenaHostActivity$1 implements OnContextAvailableListener {
  public Hilt_ArenaHostActivity$1(ArenaHostActivity arg0) {
    this.hostActivity = arg0;
  }

  public final ArenaHostActivity hostActivity;

  @Override
  public final void onContextAvailable(Context context) {
    hostActivity.inject();
  }
}
