/*
 * Shows the level-won screen. Its view model is built from the same game and level arguments as
 * the gameplay screen, and the view model's title fills the heading. Continue leaves the next step
 * to the view model, while its finish event closes the activity.
 */
package de.dralelia.multiplication.table.ui.brainover.win

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.base.fragments.observeNavigation
import de.dralelia.multiplication.table.databinding.FragmentBrainOverWinLevelBinding
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragmentArgs

@AndroidEntryPoint
class WinLevelFragment : Hilt_WinLevelFragment() {

    // The win screen takes the same two arguments as the level it follows.
    private val navArgs: GamePlayFragmentArgs by navArgs()

    override val viewModel: WinLevelViewModel by viewModels {
        WinLevelViewModel.Factory(requireActivity().application, navArgs.getJsGame(), navArgs.getGameLevel())
    }

    private val viewBinding by viewBinding(FragmentBrainOverWinLevelBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.navigationCommand)
        viewModel.title.observe(viewLifecycleOwner) { viewBinding.titleText.text = it }
        // The event is taken once, so a rebuilt view does not close the activity again.
        viewModel.finishEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { requireActivity().finish() }
        }
        viewBinding.continueButton.setOnClickListener { viewModel.onContinueClick() }
    }
}
