/*
 * Shows the subscription paywall and connects it to its view model. The view model's purchase
 * events start the billing flow with the product id, and its finish events close the activity. The
 * close button and the back key both go through the view model, which either reopens a level or
 * asks for the finish.
 */
package de.dralelia.multiplication.table.ui.brainover.subscription

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.utils.extensions.observeEvent
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.base.fragments.observeNavigation
import de.dralelia.multiplication.table.billing.BillingManager
import de.dralelia.multiplication.table.databinding.FragmentBrainOverSubscriptionBinding
import de.dralelia.multiplication.table.ui.brainover.JsGame
import javax.inject.Inject
import unnamed.ActionClickListener
import unnamed.MultiActionFunction

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    @Inject
    lateinit var billingManager: BillingManager

    override val viewModel: SubscriptionViewModel by viewModels {
        viewModelFactory {
            initializer {
                // A missing "jsGame" argument throws. A missing "gameLevelToOpenAfterClose" reads
                // as 0, so closing then reopens the first level.
                SubscriptionViewModel(
                    requireActivity().application,
                    requireNotNull(BundleCompat.getSerializable(requireArguments(), "jsGame", JsGame::class.java)),
                    requireArguments().getInt("gameLevelToOpenAfterClose")
                )
            }
        }
    }

    private val viewBinding by viewBinding(FragmentBrainOverSubscriptionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.navigationCommand)
        viewModel.purchaseEvent.observeEvent(viewLifecycleOwner) {
            billingManager.launchBillingFlow(requireActivity(), it)
        }
        viewModel.finishEvent.observeEvent(viewLifecycleOwner) { requireActivity().finish() }
        viewBinding.subscribeButton.setOnClickListener(ActionClickListener(this, 16))
        viewBinding.closeButton.setOnClickListener { viewModel.onBackPressed() }
        // Registered with the view lifecycle, so back presses reach this screen only while its
        // view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = MultiActionFunction(this, 15) as OnBackPressedCallback.() -> Unit)
    }
}
