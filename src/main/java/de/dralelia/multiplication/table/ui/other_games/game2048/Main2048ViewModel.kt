package de.dralelia.multiplication.table.ui.other_games.game2048

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.streak.manager.StreakManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.MiscUtils

@HiltViewModel
class Main2048ViewModel @Inject constructor(
    application: Application,
    private val streakManager: StreakManager,
) : AndroidViewModel(application) {

    /** The biggest goal tile tracked so far, so an undo and a second reach count once. */
    @JvmField
    var lastTrackedGoal: Int = 0

    @JvmField
    var rewardedAdsWatched: Int = 0

    /** Whether the last goal tile's reward can be claimed, as the goal reports it. */
    val canClaimReward = MutableLiveData(false)

    /** Whether a rewarded video is ready, as the activity's manager reports it. */
    val rewardedVideoAvailable = MutableLiveData(false)

    /** The tile-done diamonds a rewarded video would pay again. */
    var pendingDiamonds = 0

    val goalEvents = MutableLiveData<Event<Pair<StreakManager.TrackStreakResult, Float>>>()

    /** On: the boosters cost diamonds; off: a limited number of free clean-ups per game. */
    fun areBoostersPaid(): Boolean = ConfigRepository.isGame2048DiamondsEnabled

    fun getFreeCleanUpLimit(): Int =
        MiscUtils.getRemoteConfigLong("game_2048_free_clean_up_limit").toInt().takeIf { it > 0 } ?: 3

    /** In diamonds mode there are no free clean-ups: each one costs diamonds. */
    fun isCleanBoosterLimitReached(): Boolean = areBoostersPaid()

    fun trackNewGoal(goal: Int) {
        viewModelScope.launch {
            // IQ points for the reached tile: 1 below 256, one more for each doubling, 15 from
            // 131072 on.
            val points = when {
                goal < 256 -> 1.0f
                goal < 512 -> 2.0f
                goal < 1024 -> 3.0f
                goal < 2048 -> 4.0f
                goal < 4096 -> 5.0f
                goal < 8192 -> 6.0f
                goal < 16384 -> 7.0f
                goal < 32768 -> 8.0f
                goal < 65536 -> 9.0f
                goal < 131072 -> 10.0f
                else -> 15.0f
            }
            goalEvents.postValue(Event(streakManager.trackStreak() to points))
        }
    }
}
