/*
 * Base for the contour finish activity that injects its members once through the activity
 * component; the public flag makes every later inject call return immediately.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_ContourFinishActivity extends BaseActivity {
  public boolean injected;

  public Hilt_ContourFinishActivity(int id) {
    super(id);
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;

    ((ContourFinishActivity_GeneratedInjector) this.generatedComponent()).injectMembers((ContourFinishActivity) this);
  }
}
