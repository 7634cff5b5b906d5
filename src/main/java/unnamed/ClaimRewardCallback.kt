/*
 * Handles several unrelated callbacks chosen by kind. Kinds 0 and 1 settle a diamond reward from a
 * tile-done dialog in one of two games, kind 3 inserts a collection into a list, and the last
 * branch updates one offset inside a list held in Compose state. For the reward kinds, a
 * view-model flag decides between two paths: one starts a rewarded video and calls claimDiamonds
 * with false, the other shows a toast and calls claimDiamonds with true. Kind 2 does nothing.
 */
package unnamed

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity
import de.dralelia.multiplication.table.ui.other_games.game2048.dialog.DialogTileDone2048
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.DialogTileDoneMergeBlocks
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity

/**
 * kind selects the branch in invoke. amount is the diamond count for kinds 0 and 1, the insert
 * index for kind 3 and the list index otherwise. target is the dialog, collection or state that
 * each branch casts it to, so a mismatched pair fails with ClassCastException.
 */
class ClaimRewardCallback(
    val kind: Byte,
    val amount: Int,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Takes the dialog first and the kind last, and reorders them into the primary constructor's
     * kind, amount, target order.
     */
    constructor(
        dialog: BaseDialog,
        amount: Int,
        kind: Byte
    ) : this(kind, amount, dialog)

    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val done = target as DialogTileDone2048
                val activity = done.requireActivity() as Main2048Activity
                // Only a true value counts as available; false and a still-null value both take
                // the no-video path.
                if (activity.viewModel.rewardedVideoAvailable.value == true) {
                    val event = MonitoringAction.GameMergeBlocksClaimDiamondsX2.toAnalyticsEvent()
                    AnalyticsManager.analytics?.logEvent(event)
                    // The amount is recorded before the video is requested. rewardedVideoManager
                    // may be null, in which case no video starts but claimDiamonds still runs with
                    // false.
                    activity.viewModel.pendingDiamonds = amount
                    activity.rewardedVideoManager?.showRewardedVideo(activity, activity.getString(2132019166))
                    activity.claimDiamonds(amount, false)
                } else {
                    val event = MonitoringAction.GameMergeBlocksClaimDiamondsX2NoVideo.toAnalyticsEvent()
                    AnalyticsManager.analytics?.logEvent(event)
                    if (activity.isNetworkAvailable()) {
                        // A toast duration of 1 is Toast.LENGTH_LONG, and the message resource
                        // depends only on whether the network is available.
                        Toast.makeText(activity, 2132019324, 1).show()
                    } else {
                        Toast.makeText(activity, 2132019325, 1).show()
                    }
                    activity.claimDiamonds(amount, true)
                }
                // The dialog is dismissed on both paths, after the claim has been made.
                done.dismiss()
                return Unit
            }
            1 -> {
                val blocks = target as DialogTileDoneMergeBlocks
                val activity = blocks.activity
                // If the dialog has no activity, or its activity is not a MergeBlocksActivity,
                // nothing is claimed, but the dialog is still dismissed below.
                if (activity != null) {
                    val mergeBlocksActivity = activity as? MergeBlocksActivity
                    if (mergeBlocksActivity != null) {
                        // Here the view model's isProcessing flag picks the video path, and amount
                        // is written to currentScore.
                        if (mergeBlocksActivity.viewModel.isProcessing.value == true) {
                            val event = MonitoringAction.GameMergeBlocksClaimDiamondsX2.toAnalyticsEvent()
                            AnalyticsManager.analytics?.logEvent(event)
                            mergeBlocksActivity.viewModel.currentScore = amount
                            mergeBlocksActivity.rewardedVideoManager?.showRewardedVideo(mergeBlocksActivity, mergeBlocksActivity.getString(2132019166))
                            mergeBlocksActivity.claimDiamonds(amount, false)
                        } else {
                            val event = MonitoringAction.GameMergeBlocksClaimDiamondsX2NoVideo.toAnalyticsEvent()
                            AnalyticsManager.analytics?.logEvent(event)
                            if (mergeBlocksActivity.isNetworkAvailable()) {
                                Toast.makeText(mergeBlocksActivity, 2132019324, 1).show()
                            } else {
                                Toast.makeText(mergeBlocksActivity, 2132019325, 1).show()
                            }
                            mergeBlocksActivity.claimDiamonds(amount, true)
                        }
                    }
                }
                blocks.dismiss()
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                val collection = target as Collection<*>
                val list = value as MutableList<Any?>
                // Inserts the whole collection starting at index amount, shifting later elements
                // right, and returns the Boolean from addAll rather than Unit. amount must lie in
                // 0..list.size or the list throws IndexOutOfBoundsException. Example: [a, d] with
                // amount 1 and collection [b, c] gives [a, b, c, d].
                return list.addAll(amount, collection)
            }
            else -> {
                val state = target as MutableState<List<Offset>>
                val offset = value as Offset
                val list3 = state.value
                // amount indexes the list without a bounds check. The write is skipped when the
                // offset is unchanged. Otherwise a copy is edited and assigned, because the held
                // List is read-only and only assigning state.value updates the state. Example:
                // [(0,0), (5,5)] with amount 1 and offset (7,7) becomes [(0,0), (7,7)].
                if (list3[amount] != offset) {
                    val mutableList = state.value.toMutableList()
                    mutableList.set(amount, offset)
                    state.value = mutableList
                }
                return Unit
            }
        }
    }
}
