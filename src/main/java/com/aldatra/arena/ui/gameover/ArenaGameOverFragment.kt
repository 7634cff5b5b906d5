/*
 * Game-over screen. It reads the battle result from the navigation arguments to pick the win, draw
 * or loss text, and shows the XP from the view model. The primary button is visible only while a
 * video is available and the view model still allows doubling. When the double-XP state emits, the
 * host activity is asked to play the video under the double-XP placement. After each reward the XP
 * text is read again, and the increase state closes the activity.
 */
package com.aldatra.arena.ui.gameover

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.aldatra.arena.base.BaseArenaActivityInterface
import com.aldatra.arena.databinding.FragmentArenaGameoverBinding
import com.aldatra.arena.model.domain.ArenaBattleResult
import com.aldatra.utils.bindings.setVisible
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import unnamed.ArenaGameOverClickListener

/**
 * The battle's result and XP; a rewarded video may double the XP, ending closes the arena.
 */
@AndroidEntryPoint
class ArenaGameOverFragment : Hilt_ArenaGameOverFragment() {

    override val viewModel: ArenaGameOverViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentArenaGameoverBinding.bind(view)
        binding.setModel(viewModel)
        binding.executePendingBindings()
        binding.primaryButton.setOnClickListener(ArenaGameOverClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ArenaGameOverClickListener(this, 1))
        val result = ArenaGameOverFragmentArgs.fromBundle(requireArguments()).battleExperienceResult
        binding.resultText.setText(
            when (result.battleResult) {
                ArenaBattleResult.WIN -> R.string.arena_win
                ArenaBattleResult.DRAW -> R.string.arena_draw
                ArenaBattleResult.LOSS -> R.string.arena_loss
            }
        )
        showExperience(binding)
        // canDoubleExperience is read only when availability changes, so a change to that flag
        // alone does not update the button.
        viewModel.rewardedVideoAvailable.observe(viewLifecycleOwner) { available ->
            binding.primaryButton.setVisible(available && viewModel.canDoubleExperience)
        }
        viewModel.rewardEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showExperience(binding) }
        }
        viewModel.doubleXpState.observe(viewLifecycleOwner) {
            (activity as? BaseArenaActivityInterface)?.showRewardedVideo(DOUBLE_XP_PLACEMENT, viewModel)
        }
        // Any emitted value finishes the whole activity, not just this fragment.
        viewModel.increaseState.observe(viewLifecycleOwner) { requireActivity().finish() }
        (activity as? BaseArenaActivityInterface)?.observeRewardedVideo(viewModel)
    }

    private fun showExperience(binding: FragmentArenaGameoverBinding) {
        binding.pointsText.text = getString(R.string.arena_points_gained, viewModel.getBaseExperience())
    }

    companion object {
        private const val DOUBLE_XP_PLACEMENT = "ArenaDoubleXp"
    }
}
