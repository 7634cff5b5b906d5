/*
 * Injects DisableAdsPromoActivity through Hilt. inject() casts the result of generatedComponent()
 * to the activity's entry point and injects the fields only on the first call, guarded by the
 * injected flag.
 */
package de.dralelia.multiplication.table.ui.adsdisabling.promo;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_DisableAdsPromoActivity extends BaseActivity {
  public boolean injected;

  public Hilt_DisableAdsPromoActivity(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      DisableAdsPromoActivity_GeneratedInjector generatedInjector = ((DisableAdsPromoActivity_GeneratedInjector) generatedComponent());
      generatedInjector.inject((DisableAdsPromoActivity) this);
    }
  }
}
