/*
 * Base for ArenaHostActivity that performs field injection at most once. inject sets the injected
 * flag before casting the component from generatedComponent to ArenaHostActivity_GeneratedInjector
 * and calling it, so repeated calls do nothing.
 */
package com.aldatra.arena;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_ArenaHostActivity extends BaseActivity {
  public boolean injected;

  public Hilt_ArenaHostActivity(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ArenaHostActivity_GeneratedInjector) generatedComponent()).inject((ArenaHostActivity) this);
    }
  }
}
