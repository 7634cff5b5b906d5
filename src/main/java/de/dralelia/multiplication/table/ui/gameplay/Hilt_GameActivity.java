/*
 * Injects a GameActivity by casting its generated component to GameActivity_GeneratedInjector;
 * once the injected flag is set, later inject calls do nothing.
 */
package de.dralelia.multiplication.table.ui.gameplay;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_GameActivity extends BaseActivity {

  public Hilt_GameActivity(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((GameActivity_GeneratedInjector) generatedComponent()).injectGameActivity((GameActivity) this);
    }
  }
}
