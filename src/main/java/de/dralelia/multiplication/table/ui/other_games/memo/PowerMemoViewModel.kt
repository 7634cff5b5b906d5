package de.dralelia.multiplication.table.ui.other_games.memo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInfo
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInitialStateGame
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoUI
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoUIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnimatedDrawerLayerBlock

/**
 * Power Memo rounds: the cards to remember are shown for 2 s, turned back, then picked. All of
 * them picked wins the round (score + their count, a harder board next); each wrong card costs a
 * life, and the last life ends the game with its score.
 */
class PowerMemoViewModel(
    application: Application,
    private val initialState: PowerMemoInitialStateGame,
) : BaseViewModel(application) {

    class PowerMemoViewModelFactory(
        private val application: Application,
        private val initialState: PowerMemoInitialStateGame,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PowerMemoViewModel(application, initialState) as T
    }

    val ui = MutableLiveData<PowerMemoUI>()
    val gameOverEvent = MutableLiveData<Event<OtherGameOver>>()

    private var complexity = initialState.complexity
    private var score = initialState.score
    var round = initialState.level
    private var livesLeft = complexity.lives
    var memoInfo: PowerMemoInfo = complexity.generate()
    private var state = PowerMemoUIState.PREPARING

    /** Cards to remember found in this round (counted by CellCollector). */
    var foundCount = 0
    private var stateJob: Job? = null

    val currentInfo: PowerMemoInfo
        get() = memoInfo

    init {
        AnimatedDrawerLayerBlock(this, false, 2).invoke(state)
    }

    override fun getMonitoringScreen(): MonitoringScreen =
        MonitoringScreen.OtherGamePlayScreen(OtherGameType.POWER_MEMO.lowerName())

    /** A new board, closed; AnimatedDrawerLayerBlock shows the cards to remember after a pause. */
    fun prepareRound() {
        memoInfo = complexity.generate()
        livesLeft = complexity.lives
        state = PowerMemoUIState.PREPARING
        refreshState()
    }

    fun restart() {
        complexity = initialState.complexity
        score = initialState.score
        round = initialState.level
        AnimatedDrawerLayerBlock(this, false, 2).invoke(state)
    }

    fun refreshState() {
        ui.value = PowerMemoUI(memoInfo, state, score, round, livesLeft)
    }

    fun changeStateDelayed(delayMs: Long, newState: PowerMemoUIState, onChanged: Function1<PowerMemoUIState, Any?>) {
        stateJob?.cancel()
        stateJob = viewModelScope.launch {
            delay(delayMs)
            state = newState
            onChanged(newState)
        }
    }

    /** All cards found wins the round, a harder board follows; a lost game opens game over. */
    fun finishGame(isWin: Boolean) {
        if (isWin) {
            score += memoInfo.targetCount
            state = PowerMemoUIState.ROUND_WON
            refreshState()
            complexity = complexity.next()
            changeStateDelayed(NEXT_ROUND_DELAY_MS, PowerMemoUIState.PREPARING, AnimatedDrawerLayerBlock(this, true, 2))
            return
        }
        state = PowerMemoUIState.GAME_OVER
        refreshState()
        val type = OtherGameType.POWER_MEMO
        type.saveBestScore(score.toLong())
        gameOverEvent.value = Event(OtherGameOver(type, score.toLong(), type.getBestScore(), false))
    }

    /** A card that was not shown costs a life; the last one ends the game. */
    fun onWrongCell() {
        livesLeft--
        if (livesLeft > 0) refreshState() else finishGame(false)
    }

    companion object {
        const val NEXT_ROUND_DELAY_MS = 1000L
    }
}
