/*
 * Injects a HomeActivity through its generated component: the first inject call sets injected and
 * casts the component to HomeActivity_GeneratedInjector, and later calls return at once.
 */
package de.dralelia.multiplication.table.ui.home;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_HomeActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_HomeActivity(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) this);
    }
  }
}
