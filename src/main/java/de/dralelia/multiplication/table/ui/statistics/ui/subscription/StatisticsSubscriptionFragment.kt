/*
 * Wires the paywall view to its view model. The view model's button event starts the store
 * purchase of PRODUCT_ID through the billing manager, and its finish event closes the host
 * activity. The back arrow and system back both go to onBackClick, so both close the offer the
 * same way.
 */
package de.dralelia.multiplication.table.ui.statistics.ui.subscription

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.aldatra.utils.extensions.observeEvent
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.billing.BillingManager
import javax.inject.Inject
import unnamed.ActionClickListener

@AndroidEntryPoint
class StatisticsSubscriptionFragment : Hilt_StatisticsSubscriptionFragment() {

    @Inject
    lateinit var billingManager: BillingManager

    override val viewModel: StatisticsSubscriptionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers and the back callback are bound to the view's lifecycle, so they end with
        // the view and are not added twice when the view is rebuilt.
        viewModel.buttonClickEvent.observeEvent(viewLifecycleOwner) {
            billingManager.launchBillingFlow(requireActivity(), StatisticsSubscriptionViewModel.PRODUCT_ID)
        }
        viewModel.finishEvent.observeEvent(viewLifecycleOwner) { requireActivity().finish() }
        view.findViewById<View>(R.id.btnStartTrial).setOnClickListener(ActionClickListener(this, 13))
        view.findViewById<View>(R.id.back).setOnClickListener { viewModel.onBackClick() }
        // While the view exists, this callback takes system back and closes the offer through the
        // view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackClick() }
    }
}
