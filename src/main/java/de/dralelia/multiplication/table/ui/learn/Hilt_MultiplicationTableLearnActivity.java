/*
 * Injects a MultiplicationTableLearnActivity through its generated component: the first inject
 * call sets injected and casts the component to the generated injector, and later calls return at
 * once.
 */
package de.dralelia.multiplication.table.ui.learn;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_MultiplicationTableLearnActivity extends BaseActivity {

  public Hilt_MultiplicationTableLearnActivity(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MultiplicationTableLearnActivity_GeneratedInjector) generatedComponent()).injectMultiplicationTableLearnActivity((MultiplicationTableLearnActivity) this);
    }
  }
}
