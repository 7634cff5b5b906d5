/*
 * Shows the dialog that appears when a 2048 tile is reached. It reads the tile value, three tile
 * colors and a reward flag from the fragment arguments, then paints the current, half and doubled
 * tiles and works out a reward amount. When a reward is available, the claim button adds diamonds
 * and runs a completion callback. Close and continue both go through closeDialog. In diamond mode
 * that adds diamonds and notifies Main2048Activity; otherwise it lowers the stored clean-booster
 * usage count and refreshes the activity's booster display. The isClaimingReward flag is shared by
 * both paths, so once one has started the other does nothing.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.utils.ColorUtils
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.config.TileDoneDialogState
import de.dralelia.multiplication.table.databinding.DialogTileDone2048Binding
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048ViewModel
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.diamonds.DiamondsRepository
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.MergeBlocksGameUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
import kotlinx.coroutines.launch
import unnamed.ClaimRewardCallback

class DialogTileDone2048 : BaseDialog() {

    private val viewBinding by viewBinding(DialogTileDone2048Binding::bind)
    private val viewModel: Main2048ViewModel by activityViewModels()

    /**
     * These values are read lazily with requireArguments, so the arguments must be set before the
     * view is built. A missing key yields 0 or false, which is Bundle's default.
     */
    private val score: Int by lazy { requireArguments().getInt("tile_value") }
    private val scoreColor: Int by lazy { requireArguments().getInt("tile_color") }
    private val halfScoreColor: Int by lazy { requireArguments().getInt("half_tile_color") }
    private val doubledScoreColor: Int by lazy { requireArguments().getInt("doubled_tile_color") }
    private val isRewardAvailable: Boolean by lazy { requireArguments().getBoolean("can_claim_reward") }
    /**
     * This flag is set by the claim click and by closeDialog and is never reset, so each dialog
     * instance grants at most one reward.
     */
    private var isClaimingReward = false

    /**
     * The remote-config dialog state is read once; it only affects the button layout in diamond
     * mode.
     */
    private val dialogState: TileDoneDialogState by lazy { ConfigRepository.tileDoneDialogState }
    private val isDiamondMode: Boolean by lazy { ConfigRepository.isGame2048DiamondsEnabled }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_tile_done_2048, container, false)
    }

    override fun analyticsEvent(): AnalyticsEvent =
        MonitoringScreen.TileAchieved2048Screen.instance.toAnalyticsEvent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentScore = score
        // Integer halving and doubling: 512 gives 256 and 1024, while a tile of 1 would give a
        // half of 0.
        val halfScore = currentScore / 2
        val doubledScore = currentScore * 2
        // Diamonds in diamond mode, otherwise returned clean boosters
        val obtainedDiamonds = when {
            isDiamondMode -> MergeBlocksGameUtils.getDiamondsRewardForTile(score)
            // Outside diamond mode a 1024 tile returns 1 booster and a 2048 tile returns 2.
            // closeDialog repeats this rule, so both copies must change together or the shown
            // amount and the granted amount will differ.
            score < 2048 -> 1
            else -> 2
        }
        val binding = viewBinding

        // The title depends only on whether a reward can be claimed, not on the tile value.
        binding.textTitle.text = getString(
            if (isRewardAvailable) {
                R.string.game_2048__header_title_tile_done
            } else {
                R.string.game_2048__header_title_game_over
            }
        )

        // Set current score
        val currentTileColor = if (scoreColor != 0) scoreColor else requireContext().getColor(R.color.md_white)
        // A color argument of 0 counts as absent and falls back to white. As a result, fully
        // transparent black cannot be passed as a tile color.
        binding.textTileCurrent.backgroundTintList = ColorStateList.valueOf(currentTileColor)
        // The text color is chosen for contrast with the tint: primary text on light tiles,
        // inverse text on dark ones.
        if (ColorUtils.isLightColor(currentTileColor)) {
            binding.textTileCurrent.setTextColor(requireContext().getColor(R.color.text_primary))
        } else {
            binding.textTileCurrent.setTextColor(requireContext().getColor(R.color.text_inverse))
        }
        binding.textTileCurrent.text = currentScore.toString()

        // Set doubled score
        val doubledTileColor = if (doubledScoreColor != 0) doubledScoreColor else requireContext().getColor(R.color.md_white)
        binding.textTileDoubled.backgroundTintList = ColorStateList.valueOf(doubledTileColor)
        if (ColorUtils.isLightColor(doubledTileColor)) {
            binding.textTileDoubled.setTextColor(requireContext().getColor(R.color.text_primary))
        } else {
            binding.textTileDoubled.setTextColor(requireContext().getColor(R.color.text_inverse))
        }
        binding.textTileDoubled.text = doubledScore.toString()

        // Set half score and reward
        if (isRewardAvailable) {
            // Show half score cell
            binding.textTileHalf.isVisible = true
            val halfTileColor = if (halfScoreColor != 0) halfScoreColor else requireContext().getColor(R.color.md_white)
            binding.textTileHalf.backgroundTintList = ColorStateList.valueOf(halfTileColor)
            if (ColorUtils.isLightColor(halfTileColor)) {
                binding.textTileHalf.setTextColor(requireContext().getColor(R.color.text_primary))
            } else {
                binding.textTileHalf.setTextColor(requireContext().getColor(R.color.text_inverse))
            }
            // An alpha of 56 out of 255 fades the half tile, while the doubled tile is set fully
            // opaque in both branches.
            binding.textTileHalf.background.alpha = 56
            binding.textTileHalf.text = halfScore.toString()
            binding.imageArrow.isVisible = true
            binding.textTileDoubled.background.alpha = 255
            // The number shown here is the same amount the claim button later adds.
            binding.textRewardAmount.text = obtainedDiamonds.toString()
            binding.imageReward.setImageResource(
                when {
                    isDiamondMode -> R.drawable.img_diamond
                    else -> R.drawable.img_monitization
                }
            )
            binding.buttonClaim.setOnClickListener {
                if (isClaimingReward) return@setOnClickListener
                isClaimingReward = true
                // The job runs in the dialog's lifecycleScope. The completion handler, built from
                // this dialog and the amount, is registered on that job and runs once addDiamonds
                // finishes or the job is cancelled with the dialog.
                lifecycleScope.launch {
                    DiamondsRepository.addDiamonds(requireContext(), obtainedDiamonds)
                }.invokeOnCompletion(ClaimRewardCallback(this, obtainedDiamonds, 0) as (Throwable?) -> Unit)
            }
        } else {
            // Without a reward, only continue is offered. The half tile and arrow are made
            // invisible rather than gone, so they still take up layout space.
            binding.buttonContinue.isVisible = true
            binding.buttonClaim.isVisible = false
            binding.textTileHalf.isInvisible = true
            binding.imageArrow.isInvisible = true
            binding.textTileDoubled.background.alpha = 255
        }

        // Show reward hints only when a reward can be claimed
        binding.textRewardHint.isVisible = isRewardAvailable
        binding.layoutRewardHint.isVisible = isRewardAvailable

        // Set close button
        binding.buttonClose.setOnClickListener {
            // Closing the dialog can still grant the reward, because closeDialog does the granting
            // whenever a reward is available.
            closeDialog()
        }

        // Set continue button
        binding.buttonContinue.setOnClickListener {
            closeDialog()
        }

        // Show buttons according to claim availability
        // In diamond mode the buttons follow canClaimReward for as long as the view lives.
        // Returning here skips the fixed continue-only setup below.
        if (isDiamondMode) {
            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
            // If no reward is available it changes nothing and the else-branch layout stays.
            viewModel.canClaimReward.observe(viewLifecycleOwner) { canClaim ->
                if (isRewardAvailable) {
                    if (canClaim) {
                        // TWO_BUTTONS shows both buttons, CONTINUE shows only continue and
                        // CLAIM_X2 shows only claim.
                        when (dialogState) {
                            TileDoneDialogState.TWO_BUTTONS -> {
                                binding.buttonContinue.isVisible = true
                                binding.buttonClaim.isVisible = true
                            }
                            TileDoneDialogState.CONTINUE -> {
                                binding.buttonContinue.isVisible = true
                                binding.buttonClaim.isVisible = false
                            }
                            TileDoneDialogState.CLAIM_X2 -> {
                                binding.buttonContinue.isVisible = false
                                binding.buttonClaim.isVisible = true
                            }
                        }
                    } else {
                        // While claiming is not allowed, the layout falls back to continue only,
                        // whatever the config state.
                        binding.buttonContinue.isVisible = true
                        binding.buttonClaim.isVisible = false
                    }
                }
            }
            return
        }
        // Outside diamond mode the claim button is always hidden, so the reward is only reached
        // through closeDialog.
        binding.buttonContinue.isVisible = true
        binding.buttonClaim.isVisible = false
    }

    fun closeDialog() {
        if (isRewardAvailable) {
            if (isClaimingReward) return
            isClaimingReward = true
            // This mirrors the amount rule in onViewCreated; for example, a 4096 tile outside
            // diamond mode yields 2.
            val obtainedDiamonds = when {
                isDiamondMode -> MergeBlocksGameUtils.getDiamondsRewardForTile(score)
                score < 2048 -> 1
                else -> 2
            }
            // dismiss is called inside the coroutine, after the preference or diamond update, so
            // the dialog stays open until that work is done.
            lifecycleScope.launch {
                if (!isDiamondMode) {
                    // Returns used clean boosters to the player
                    val current = PreferenceUtils.getInt("clean_booster_usage_count_in_game_2048")
                    // Subtracting the reward from the usage count gives the boosters back: a count
                    // of 3 with a reward of 1 becomes 2. The key string must match the one read
                    // below.
                    PreferenceUtils.putInt(
                        current - obtainedDiamonds,
                        "clean_booster_usage_count_in_game_2048"
                    )
                    // The cast throws if the host activity is not Main2048Activity.
                    val activity: Main2048Activity = requireActivity() as Main2048Activity
                    // The label shows the free limit minus the stored usage; for example, a limit
                    // of 5 with a usage of 2 shows 3.
                    activity.cleanBoosterCountView.text =
                        (activity.viewModel.getFreeCleanUpLimit() - PreferenceUtils.getInt(
                            "clean_booster_usage_count_in_game_2048"
                        )).toString()
                    activity.updateCleanBoosterState()
                    dismiss()
                } else {
                    DiamondsRepository.addDiamonds(requireContext(), obtainedDiamonds)
                    val activity: Main2048Activity = requireActivity() as Main2048Activity
                    // Logging is skipped when AnalyticsManager.analytics is null.
                    AnalyticsManager.analytics?.logEvent(
                        MonitoringAction.GameMergeBlocksClaimDiamonds.toAnalyticsEvent()
                    )
                    activity.showMessage(R.string.header__diamonds_added, false)
                    // The activity is told the amount and shows a message first, then the dialog
                    // is dismissed.
                    activity.onDiamondsAdded(obtainedDiamonds, true)
                    dismiss()
                }
            }
        } else {
            // With no reward available, closing just dismisses the dialog and changes no stored
            // value.
            dismiss()
        }
    }

    companion object

}
