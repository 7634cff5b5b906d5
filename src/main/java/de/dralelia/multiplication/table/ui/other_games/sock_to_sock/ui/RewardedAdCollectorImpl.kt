/*
 * Receives rewarded ad callbacks for the sock-to-sock screen. Availability changes go straight to
 * boosterEnabled. Each earned reward is matched by name against two string resources and two
 * source constants, and each match is routed to a different view-model action.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import androidx.lifecycle.viewModelScope
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.utils.Event
import com.unity3d.mediation.rewarded.LevelPlayReward
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.TableApplication
import de.dralelia.multiplication.table.config.ConfigRepository
import kotlinx.coroutines.launch

internal class RewardedAdCollectorImpl(
    private val activity: SockToSockActivity
) : RewardedAdCollector {
    override fun onRewardedAvailabilityChanged(enabled: Boolean) {
        activity.viewModel.boosterEnabled.postValue(enabled)
    }

    override fun onRewardEarned(reward: LevelPlayReward) {
        // A reward whose name matches none of the four branches is ignored.
        when (reward.name) {
            activity.viewModel.getApplication<TableApplication>().getString(R.string.rewarded_add_sock_to_sock_time) -> {
                // Booster time comes from config in seconds with a default of 15, so without
                // config the dialog event carries 15000 ms.
                val durationMs = (ConfigRepository.sockToSockModeConfig?.boosterTime ?: 15) * 1000L
                activity.viewModel.durationDialogEvent.postValue(Event(durationMs))
            }

            activity.viewModel.getApplication<TableApplication>().getString(R.string.rewarded_boosters_sock_to_sock) -> {
                // The booster reward applies only when the board has cells; with no value, nothing
                // is launched.
                activity.viewModel.boardCells.value?.let {
                    activity.viewModel.viewModelScope.launch {
                        activity.viewModel.onRewardedVideoAdRewarded(it)
                    }
                }
            }

            SockToSockActivity.ADMOB_SOURCE -> activity.viewModel.setRewardedWatchedIfNotWatched()

            SockToSockActivity.ADMOB_SKIP_SOURCE -> activity.viewModel.skipCurrentLevel()
        }
    }
}
