/*
 * Host for the ad-removal offer. The special-offer extra selects either SpecialDisableAdsFragment
 * or the regular DisableAdsFragment, and createIntent packs both flags.
 */
package de.dralelia.multiplication.table.ui.adsdisabling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.DisableAdsFragment
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.SpecialDisableAdsFragment

class DisableAdsActivity : BaseActivity(R.layout.activity_disable_ads) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start; after recreation the FragmentManager restores the fragment
        // already in the container, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            val fragment = if (intent.getBooleanExtra(EXTRA_SPECIAL_OFFER, false)) {
                SpecialDisableAdsFragment()
            } else {
                DisableAdsFragment()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.disableAdsContainer, fragment)
                .commit()
        }
    }

    companion object {
        const val EXTRA_SPECIAL_OFFER = "extra_special_offer"
        const val EXTRA_FROM_PROMO = "extra_from_promo"

        /**
         * For example, createIntent(ctx, true, false) opens the special offer; an intent without
         * the extra reads it as false and gets the regular fragment.
         */
        fun createIntent(context: Context, isSpecialOffer: Boolean, isFromPromo: Boolean): Intent =
            Intent(context, DisableAdsActivity::class.java)
                .putExtra(EXTRA_SPECIAL_OFFER, isSpecialOffer)
                .putExtra(EXTRA_FROM_PROMO, isFromPromo)
    }
}
