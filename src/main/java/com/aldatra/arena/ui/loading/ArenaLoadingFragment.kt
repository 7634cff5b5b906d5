/*
 * Loading screen that builds its view model through an assisted factory. It passes whether the
 * host activity can play the balance game, which is false when the activity is not a
 * BaseArenaActivityInterface. When loading data arrives, it shows the competitor's name and starts
 * navigation to the battle. On an error, it shows a toast and closes the activity.
 */
package com.aldatra.arena.ui.loading

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.aldatra.arena.base.BaseArenaActivityInterface
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import de.dralelia.multiplication.table.R

/**
 * Shows the opponent found for the battle, then goes on to the battle; if the battle cannot be
 * loaded, says so and closes the arena.
 */
@AndroidEntryPoint
class ArenaLoadingFragment : Hilt_ArenaLoadingFragment() {

    @JvmField
    val viewModelLazy = viewModels<ArenaLoadingViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ArenaLoadingViewModel.AssistedFactory> { factory ->
                factory.create((activity as? BaseArenaActivityInterface)?.canPlayBalance() ?: false)
            }
        }
    )

    override val viewModel: ArenaLoadingViewModel
        get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingData.observe(viewLifecycleOwner) { data ->
            view.findViewById<TextView>(R.id.competitorText)?.text = data.competitor.name
            // Runs for each loading value the observer receives, including the one LiveData
            // delivers again when the view is recreated.
            ArenaLoadingNavigateToBattleAction(this).invoke()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.try_again_later, Toast.LENGTH_SHORT).show()
            requireActivity().finish()
        }
    }
}
