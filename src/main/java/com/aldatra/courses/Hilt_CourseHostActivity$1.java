/*
 * Listener that injects the held activity once a context becomes available; it ignores the context
 * argument and relies on inject's own flag to skip a second run.
 */
package com.aldatra.courses;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CourseHostActivity$1 implements OnContextAvailableListener {
		
		public final CourseHostActivity hostActivity;
  public Hilt_CourseHostActivity$1(CourseHostActivity hostActivity) {
			this.hostActivity = hostActivity;
  }

  @Override
		public final void onContextAvailable(Context activity) {
			hostActivity.inject();
  }
}
