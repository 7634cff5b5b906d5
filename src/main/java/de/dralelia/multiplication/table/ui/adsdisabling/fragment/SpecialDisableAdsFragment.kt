/*
 * Special ad-removal offer. The buy and back buttons share one listener class with modes 1 and 0,
 * and system back goes through a purchase handler in mode 0. When a billing source exists, its
 * known product details go to the same handler in mode 1. Closing asks for confirmation in a
 * dialog.
 */
package de.dralelia.multiplication.table.ui.adsdisabling.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.billing.BillingDataSource
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.billing.BillingManager
import de.dralelia.multiplication.table.databinding.FragmentSpecialDisableAdsBinding
import javax.inject.Inject
import unnamed.DialogClickListener
import unnamed.DisableAdsClickListener2
import unnamed.DisableAdsPurchaseHandler

@AndroidEntryPoint
class SpecialDisableAdsFragment : Hilt_SpecialDisableAdsFragment() {

    @Inject
    lateinit var billingManager: BillingManager

    private val viewBinding by viewBinding(FragmentSpecialDisableAdsBinding::bind)

    fun getBinding() = viewBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.buyButton).setOnClickListener(DisableAdsClickListener2(this, 1))
        ViewCompat.requireViewById<View>(view, R.id.backButton).setOnClickListener(DisableAdsClickListener2(this, 0))
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and does not stack up on recreation.
        @Suppress("UNCHECKED_CAST")
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = DisableAdsPurchaseHandler(this, 0) as OnBackPressedCallback.() -> Unit)
        // Prices the store has answered; with no store (as under Robolectric) there are none.
        BillingDataSource.instance?.let { DisableAdsPurchaseHandler(this, 1)(it.productDetails.values.toList()) }
    }

    fun onPurchaseClicked() = Unit

    fun handleBackPressed() = onCloseClicked()

    /** Asks before the offer is left; leaving closes the screen. */
    fun onCloseClicked() {
        // The stay button has a null listener, so it only dismisses the dialog; the decline
        // button's listener runs in mode 1.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.disable_ads_special_decline_question)
            .setPositiveButton(R.string.disable_ads_special_decline, DialogClickListener(this, 1))
            .setNegativeButton(R.string.disable_ads_special_stay, null)
            .show()
    }
}
