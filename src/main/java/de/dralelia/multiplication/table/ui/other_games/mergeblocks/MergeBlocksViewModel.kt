/*
 * Holds the merge-blocks screen state: score, goal value, highest tile, a processing flag and
 * points LiveData, plus booster rules read from FeaturesUtils and ConfigRepository. The clean
 * booster is paid and unlimited exactly when the feature is on, and otherwise its uses are capped
 * by the configured level. trackNewGoal records a streak through StreakManager and posts the
 * result, paired with IQ points tiered by the reached tile value, to goalEvents.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks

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

@HiltViewModel
class MergeBlocksViewModel @Inject constructor(
    application: Application,
    private val streakManager: StreakManager,
) : AndroidViewModel(application) {

    var currentScore: Int = 0
    @JvmField
    var goalValue: Int = 0
    @JvmField
    var maxTile: Int = 0

    val isFeatureEnabled by lazy {
        FeaturesUtils.isEnabledMergeBlocksGame()
    }
    /** The clean booster costs diamonds while the feature is on; otherwise it is a free use. */
    fun isCleanBoosterPaid() = isFeatureEnabled

    /** Paid cleans have no count; free ones are limited to the current level. */
    fun isUnlimited() = isFeatureEnabled

    /**
     * The cap only applies when isUnlimited is false, that is, for free cleans.
     */
    fun getLimit() = currentLevel

    val currentLevel by lazy {
        ConfigRepository.getMergeBlocksLevel()
    }

    val isProcessing = MutableLiveData(false)
    val pointsLiveData = MutableLiveData<Int>()
    /**
     * Computed once at construction, so it forces the isFeatureEnabled lazy to load right away; it
     * also needs a configured bonus count above zero.
     */
    val isMergeBonusEnabled: Boolean =
        isFeatureEnabled && ConfigRepository.getMergeBlocksBonusCount() > 0
    var canMerge: Boolean = true

    /**
     * The first element of the pair is the streak result and the second is the IQ points.
     */
    val goalEvents = MutableLiveData<Event<Pair<Any?, Float>>>()

    fun trackNewGoal(goal: Int) {
        viewModelScope.launch {
            // postValue hands the value to the main thread, so observers get it after this
            // coroutine resumes from trackStreak.
            goalEvents.postValue(
                Event(
                    streakManager
                        .trackStreak() to
                        // IQ points granted for the reached tile value
                        when {
                            // The first matching bound wins: a goal of 300 fails the 256 check and
                            // gets 2.0f at the 512 check, while any goal of 131072 or more gets
                            // 15.0f.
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
                )
            )
        }
    }
}
