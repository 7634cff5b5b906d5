/*
 * Holds the arena game-over screen's state. The battle result is read from the saved state, and
 * button clicks become one-shot signals in LiveData for the view. Rewarded-video callbacks update
 * ad availability; on the double-XP reward they credit the experience once more and store the
 * doubled value. Every getter reads the same saved state, so after a reward getBaseExperience
 * returns the doubled value, and IS_VALUE_INCREASED_KEY records that the doubling happened.
 */
package com.aldatra.arena.ui.gameover

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.aldatra.arena.ads.ArenaRewardedStatusCallback
import com.aldatra.arena.analytics.MonitoringEvent
import com.aldatra.arena.analytics.MonitoringScreen
import com.aldatra.arena.base.BaseArenaNavigationViewModel
import com.aldatra.arena.external.ArenaExternalManager
import com.aldatra.arena.model.domain.ArenaBattleExperienceResult
import com.aldatra.utils.Event
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ArenaGameOverViewModel @Inject constructor(
    application: Application,
    arenaExternalManager: ArenaExternalManager,
    private val gameOverManager: ArenaGameOverManager,
    private val savedStateHandle: SavedStateHandle
) : BaseArenaNavigationViewModel(application, arenaExternalManager), ArenaRewardedStatusCallback {

    val rewardedVideoAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    val experienceUpdate: MutableLiveData<Any> = MutableLiveData()
    val errorEvent: MutableLiveData<Event<Throwable>> = MutableLiveData()
    val increaseState: MutableLiveData<Any> = MutableLiveData()
    val doubleXpState: MutableLiveData<Any> = MutableLiveData()
    val rewardEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Computed once, at construction, from the saved result. With no result stored, both bonuses
     * read as 0 and this is false. It works because savedStateHandle is a constructor property,
     * assigned before this initializer runs.
     */
    val canDoubleExperience: Boolean = getRewardBonus() > 0 || getStreakBonus() > 0

    init {
        // Keeps a flag restored from saved state and otherwise sets it to false, so the key holds
        // a non-null value after construction.
        val isValueIncreased = savedStateHandle.get<Boolean>(IS_VALUE_INCREASED_KEY)
        savedStateHandle[IS_VALUE_INCREASED_KEY] = isValueIncreased ?: false
    }

    override fun onRewardedVideoAdRewarded(reward: LevelPlayReward) {
        if (reward.name == "ArenaDoubleXp") {
            viewModelScope.launch {
                // Read before the stored result is changed, so the amount credited is the original
                // experience. The credit runs in its own coroutine, alongside the updates below.
                val increaseBaseExpVal = getBaseExperience()
                viewModelScope.launch {
                    increaseExperience(increaseBaseExpVal)
                }
                // Example: a stored experience of 40 credits 40 more, and the stored result
                // becomes 80.
                val doubleBaseExpVal = getBaseExperience() * 2
                savedStateHandle.get<ArenaBattleExperienceResult?>(BATTLE_EXPERIENCE_RESULT_KEY)
                    ?.let {
                        it.experience = doubleBaseExpVal
                        savedStateHandle[BATTLE_EXPERIENCE_RESULT_KEY] = it
                    } ?: run {
                    savedStateHandle[BATTLE_EXPERIENCE_RESULT_KEY] = null
                }
                savedStateHandle[IS_VALUE_INCREASED_KEY] = true
                rewardEvent.postValue(Event(Unit))
            }
        }
    }

    override val screenToMonitor: MonitoringScreen
        get() = MonitoringScreen.ArenaGameOverScreen

    fun getBaseExperience(): Int {
        return savedStateHandle.get<ArenaBattleExperienceResult>(BATTLE_EXPERIENCE_RESULT_KEY)?.experience
            ?: 0
    }

    fun getRewardBonus(): Int {
        return savedStateHandle.get<ArenaBattleExperienceResult>(BATTLE_EXPERIENCE_RESULT_KEY)?.rewardBonus
            ?: 0
    }

    fun getStreakBonus(): Int {
        return savedStateHandle.get<ArenaBattleExperienceResult>(BATTLE_EXPERIENCE_RESULT_KEY)?.streakBonus
            ?: 0
    }

    private suspend fun increaseExperience(experience: Int) {
        // Only failures reach the view, wrapped in an Event on errorEvent; on success nothing is
        // posted.
        gameOverManager.increaseExperience(experience).onFailure { e ->
            errorEvent.postValue(Event(e))
        }
    }

    /** Double reward: a rewarded video is asked for through doubleXpState. */
    fun onPrimaryButtonClick() {
        trackMonitoring(MonitoringEvent.ClickArenaDoubleReward)
        doubleXpState.value = Event(Unit)
    }

    /** End battle: increaseState closes the arena. */
    fun onSecondaryButtonClick() {
        trackMonitoring(MonitoringEvent.ClickArenaEndBattle)
        increaseState.value = Event(Unit)
    }

    override fun onRewardedVideoAvailabilityChanged(isAvailable: Boolean) {
        rewardedVideoAvailable.postValue(isAvailable)
    }

    companion object {
        internal const val BATTLE_EXPERIENCE_RESULT_KEY = "battleExperienceResult"
        internal const val IS_VALUE_INCREASED_KEY = "isValueIncreased"
    }
}
