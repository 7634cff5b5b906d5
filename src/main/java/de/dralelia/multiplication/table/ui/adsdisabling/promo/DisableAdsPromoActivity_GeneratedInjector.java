/*
 * Declares the Hilt entry point that the ActivityComponent implements.
 * Hilt_DisableAdsPromoActivity casts its component to this type to inject the fields of a
 * DisableAdsPromoActivity.
 */
package de.dralelia.multiplication.table.ui.adsdisabling.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisableAdsPromoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DisableAdsPromoActivity_GeneratedInjector {
  void inject(DisableAdsPromoActivity disableAdsPromoActivity);
}
