package de.dralelia.multiplication.table.ui.adsdisabling.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.billing.BillingManager
import javax.inject.Inject

@AndroidEntryPoint
class SpecialDisableAdsFragment : Hilt_SpecialDisableAdsFragment() {

    @Inject
    lateinit var billingManager: BillingManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.buyButton).setOnClickListener {
            billingManager.launchBillingFlow(requireActivity(), "disable_ads_sale")
        }
        ViewCompat.requireViewById<View>(view, R.id.backButton).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
