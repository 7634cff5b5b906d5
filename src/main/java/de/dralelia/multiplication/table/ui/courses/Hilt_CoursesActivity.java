/*
 * Base of CoursesActivity that injects it through the activity component; the injected flag makes
 * every later call to inject do nothing.
 */
package de.dralelia.multiplication.table.ui.courses;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_CoursesActivity extends BaseActivity {

  public Hilt_CoursesActivity(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CoursesActivity_GeneratedInjector) generatedComponent()).injectCoursesActivity((CoursesActivity) this);
    }
  }
}
