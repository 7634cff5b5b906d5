/*
 * Promo screen that loops its button clicks back through the view model: each button posts a
 * command into navigationEvents, and the observer registered on that same LiveData carries it out.
 * Opening the store listing for a fixed package or finishing the host activity are the only two
 * outcomes, while observeNavigation separately handles the base view model's navigationCommand.
 */
package de.dralelia.multiplication.table.ui.brainover.promo

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.aldatra.utils.AppUtils
import com.aldatra.utils.Event
import com.aldatra.utils.extensions.observeEvent

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.fragments.BaseFragment
import de.dralelia.multiplication.table.base.fragments.observeNavigation
import de.dralelia.multiplication.table.databinding.FragmentBrainOverFinalPromoBinding

class FinalBrainOverPromoFragment : BaseFragment(R.layout.fragment_brain_over_final_promo) {

    private val viewBinding: FragmentBrainOverFinalPromoBinding by viewBinding(FragmentBrainOverFinalPromoBinding::bind)

    override val viewModel: FinalBrainOverPromoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the listeners exist, so no click can post a command that
        // goes unhandled.
        configureObservers()

        viewBinding.btnNo.setOnClickListener {
            viewModel.navigationEvents.value = Event(FinalBrainOverPromoViewModel.NavigationViewCommand.ClosePage)
        }

        viewBinding.btnTryBrainOver.setOnClickListener {
            viewModel.navigationEvents.value = Event(FinalBrainOverPromoViewModel.NavigationViewCommand.OpenBrainOverPage)
        }
    }

    private fun configureObservers() {
        observeNavigation(viewModel.navigationCommand)

        observeEvent(viewModel.navigationEvents) { command ->
            when (command) {
                FinalBrainOverPromoViewModel.NavigationViewCommand.OpenBrainOverPage -> requireActivity().apply {
                    // Nothing happens on tap when AppUtils reports the listing cannot be loaded.
                    if (AppUtils.MOREGAMES.canBeLoaded(this, "com.aldatra.brain.over")) {
                        try {
                            AppUtils.openMarketUrl(this, "com.aldatra.brain.over")
                        } catch (_: ActivityNotFoundException) {
                        }
                    }
                }

                else -> requireActivity().finish()
            }
        }
    }
}
