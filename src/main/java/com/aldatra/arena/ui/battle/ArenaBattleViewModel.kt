/*
 * Runs the arena battle screen. A simulated competitor plays ten timed rounds, updating the score
 * in battleLiveData, then fires miniBattleEvent. saveResults stores the final result through
 * battleManager and opens the game-over screen. All timed work runs in viewModelScope, so it stops
 * when the ViewModel is cleared.
 */
package com.aldatra.arena.ui.battle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.aldatra.arena.analytics.Action
import com.aldatra.arena.analytics.MonitoringAction
import com.aldatra.arena.analytics.MonitoringScreen
import com.aldatra.arena.base.BaseArenaNavigationViewModel
import com.aldatra.arena.external.ArenaExternalManager
import com.aldatra.arena.model.domain.ArenaBattle
import com.aldatra.arena.model.domain.ArenaBattleExperienceResult
import com.aldatra.arena.model.domain.ArenaBattleResult
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.random.Random

@HiltViewModel
class ArenaBattleViewModel @Inject constructor(
   application: Application,
   arenaExternalManager: ArenaExternalManager,
   private val battleManager: ArenaBattleManager,
   val savedStateHandle: SavedStateHandle
) : BaseArenaNavigationViewModel(application, arenaExternalManager) {

    private var competitorJob: Job? = null

    /**
     * Starts with a default ArenaBattle, which startCompetitor copies from when it scores each
     * round.
     */
    val battleLiveData: MutableLiveData<ArenaBattle> =
        MutableLiveData(
            ArenaBattle()
        )

    /**
     * Fired after the tenth competitor round, or by startCompetitorMiniBattle.
     */
    val miniBattleEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    private var elapsedTime: Long = 0L

    init {
        initEvent.setValue(Event(Unit))
    }

    /**
     * Opens the game-over screen with the same result whether the save succeeds or fails.
     */
    fun saveResults(result: ArenaBattleExperienceResult) {
        viewModelScope.launch {
            battleManager.saveBattleResult(result, arenaExternalManager)
                .onSuccess {
                    navigate(ArenaBattleFragmentDirections.actionArenaBattleFragmentToArenaGameOverFragment(result))
                }
                .onFailure {
                    navigate(ArenaBattleFragmentDirections.actionArenaBattleFragmentToArenaGameOverFragment(result))
                }
        }
    }

    fun startCompetitor(initialDelay: Long, winChancePercentInput: Int, extraDelay: Long) {
        viewModelScope.launch {
            delay(initialDelay)
            // Each round the player wins with chance winChancePercentInput/100, as nextFloat lies
            // in [0,1): 70 gives 0.7, 0 or less never wins, 100 or more always wins.
            repeat(10) { round ->
                val isPlayerWinRound = Random.nextFloat() < (winChancePercentInput / 100f)

                battleLiveData.value?.let {
                    // Only the first five values are carried over, the rest take their defaults
                    val (first, second, third) = it
                    // A player win adds a point to player1, otherwise player2 scores, so the two
                    // scores together grow by one each round.
                    battleLiveData.setValue(
                        ArenaBattle(
                            first,
                            second,
                            third,
                            if (isPlayerWinRound) it.player1Points + 1 else it.player1Points,
                            if (isPlayerWinRound) it.player2Points else it.player2Points + 1
                        )
                    )
                }

                // After a loss the wait is longer by extraDelay. With initialDelay 1000 and
                // extraDelay 500, the tenth round lands between 10000 and 14500 ms after the call.
                if (round < 9) {
                    delay(if (isPlayerWinRound) initialDelay else initialDelay + extraDelay)
                } else {
                    // Последний, десятый раунд
                    miniBattleEvent.postValue(Event(Unit))
                }
            }
        }
    }

    /**
     * Fires miniBattleEvent once after delayMillis, without playing any rounds.
     */
    fun startCompetitorMiniBattle(delayMillis: Long) {
        viewModelScope.launch {
            delay(delayMillis)
            miniBattleEvent.setValue(Event(Unit))
        }
    }

    override val screenToMonitor: MonitoringScreen
        get() = MonitoringScreen.ArenaBattleScreen

    /**
     * Logs the level as a string and the lowercased result name under the level and state keys.
     */
    fun logBattleResult(result: ArenaBattleResult, level: Int) {
        logAction(
            MonitoringAction.ArenaBattleComplete(
                action = Action.ARENA_LEVEL_PASSED,
                params = mapOf(
                    ARG_LEVEL to level.toString(),
                    ARG_STATE to result.name.lowercase()
                )
            )
        )
    }

    companion object {
        private const val ARG_LEVEL = "level"
        private const val ARG_STATE = "state"
    }
}
