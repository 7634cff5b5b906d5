/*
 * Promo screen for ad removal. The open-shop and skip buttons share one listener class with modes
 * 0 and 1, and skipPromo simply finishes the activity.
 */
package de.dralelia.multiplication.table.ui.adsdisabling.promo

import android.os.Bundle
import androidx.core.app.ActivityCompat
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import unnamed.DisableAdsPromoClickListener

@AndroidEntryPoint
class DisableAdsPromoActivity : Hilt_DisableAdsPromoActivity(R.layout.activity_disable_ads_promo) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireViewById throws if the layout lacks the id, so a renamed view fails as soon as
        // the screen opens.
        ActivityCompat.requireViewById<android.view.View>(this, R.id.openShopButton)
            .setOnClickListener(DisableAdsPromoClickListener(this, 0))
        ActivityCompat.requireViewById<android.view.View>(this, R.id.skipButton)
            .setOnClickListener(DisableAdsPromoClickListener(this, 1))
    }

    fun skipPromo() {
        finish()
    }

    companion object
}
