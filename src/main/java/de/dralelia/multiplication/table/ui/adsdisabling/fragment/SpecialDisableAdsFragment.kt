package de.dralelia.multiplication.table.ui.adsdisabling.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.billing.BillingManager
import javax.inject.Inject
import unnamed.DialogClickListener
import unnamed.DisableAdsClickListener2

@AndroidEntryPoint
class SpecialDisableAdsFragment : Hilt_SpecialDisableAdsFragment() {

    @Inject
    lateinit var billingManager: BillingManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.buyButton).setOnClickListener(DisableAdsClickListener2(this, 1))
        ViewCompat.requireViewById<View>(view, R.id.backButton).setOnClickListener(DisableAdsClickListener2(this, 0))
    }

    fun onPurchaseClicked() = Unit

    /** Asks before the offer is left; leaving closes the screen. */
    fun onCloseClicked() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.disable_ads_special_decline_question)
            .setPositiveButton(R.string.disable_ads_special_decline, DialogClickListener(this, 1))
            .setNegativeButton(R.string.disable_ads_special_stay, null)
            .show()
    }
}
