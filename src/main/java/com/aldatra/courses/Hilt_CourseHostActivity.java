/*
 * Base for CourseHostActivity that runs Hilt injection at most once per instance. It sets the
 * injected flag first and then casts the activity's generated component to the activity entry
 * point.
 */
package com.aldatra.courses;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_CourseHostActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CourseHostActivity(int layoutId) {
		super(layoutId);
  }

  @Override
  public final void inject() {
		if (!injected) {
			injected = true;
			((CourseHostActivity_GeneratedInjector) generatedComponent()).inject((CourseHostActivity) this);
		}
  }
}
