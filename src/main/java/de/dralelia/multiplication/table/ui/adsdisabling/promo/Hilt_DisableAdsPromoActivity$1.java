/*
 * Forwards the context-available callback to the activity's inject() and ignores the context
 * argument. Repeat callbacks do no extra work because inject() checks its injected flag.
 */
package de.dralelia.multiplication.table.ui.adsdisabling.promo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DisableAdsPromoActivity$1 implements OnContextAvailableListener {
    public final DisableAdsPromoActivity disableAdsPromoActivity;

    public Hilt_DisableAdsPromoActivity$1(final DisableAdsPromoActivity disableAdsPromoActivity) {
        this.disableAdsPromoActivity = disableAdsPromoActivity;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(final Context context) {
        this.disableAdsPromoActivity.inject();
    }
}
