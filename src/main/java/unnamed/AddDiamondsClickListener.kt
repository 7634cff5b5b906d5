/*
 * Handles a click in DialogAddDiamonds, where kind picks between only closing the dialog and the
 * rewarded-video path. On that path the click is logged, and the hosting MergeBlocksActivity
 * either shows a rewarded video and counts it, or shows a toast; the dialog is dismissed either
 * way.
 */
package unnamed

import android.view.View
import android.widget.Toast
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.DialogAddDiamonds
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity
import de.dralelia.multiplication.table.utils.PreferenceUtils

class AddDiamondsClickListener(val dialog: DialogAddDiamonds, val kind: Byte) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 only closes the dialog. The other kind ends with the same call.
                dialog.dismiss() }
            else -> {
                // The event is logged before the cast below, so it is sent even when
                // dialog.activity is not a MergeBlocksActivity and the cast throws.
                AnalyticsManager.analytics?.logEvent(MonitoringEvent.ClickAddDiamondsMergeBlocksWatchVideo.toAnalyticsEvent())

                (dialog.activity as MergeBlocksActivity).run {
                    // The video runs only when isProcessing is exactly true; false and null both
                    // fall through to the toasts.
                    if (viewModel.isProcessing.value == true) {
                        viewModel.currentScore = ConfigRepository.getDiamondsReward()
                        rewardedVideoManager?.showRewardedVideo(this, getString(R.string.interstitial_diamonds))
                        // The counter is raised after the video is requested and saved at once, so
                        // 2 becomes 3 both in memory and under diamonds_for_reward_video_counter.
                        viewModel.goalValue++
                        PreferenceUtils.putInt(viewModel.goalValue, "diamonds_for_reward_video_counter")
                    } else
                        if (PreferenceUtils.isNoAdsPurchased()) {
                            Toast.makeText(this, R.string.you_are_premium_mergeblocks, Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(this, R.string.error_loading_video, Toast.LENGTH_LONG).show()
                        }
                }
                dialog.dismiss()
            }
        }
    }
}
