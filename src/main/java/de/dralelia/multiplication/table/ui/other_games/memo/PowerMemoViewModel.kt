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
import unnamed.PowerMemoStateHandler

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
    private var level = initialState.level
    private var livesLeft = complexity.lives
    private var info: PowerMemoInfo = complexity.generate()
    private var state = PowerMemoUIState.PREPARING
    private val openedCells = mutableSetOf<Pair<Int, Int>>()
    private var stateJob: Job? = null

    val currentInfo: PowerMemoInfo
        get() = info

    init {
        startRound()
    }

    override fun getMonitoringScreen(): MonitoringScreen =
        MonitoringScreen.OtherGamePlayScreen(OtherGameType.POWER_MEMO.lowerName())

    /** A new board, closed; the cards to remember show after a short pause. */
    private fun startRound() {
        info = complexity.generate()
        livesLeft = complexity.lives
        openedCells.clear()
        state = PowerMemoUIState.PREPARING
        refreshState()
        changeStateDelayed(START_DELAY_MS, PowerMemoUIState.MEMORIZING, PowerMemoStateHandler(this, 2))
    }

    fun restart() {
        complexity = initialState.complexity
        score = initialState.score
        level = initialState.level
        startRound()
    }

    fun refreshState() {
        ui.value = PowerMemoUI(info, state, score, level, livesLeft)
    }

    fun changeStateDelayed(delayMs: Long, newState: PowerMemoUIState, onChanged: Function1<PowerMemoUIState, Any?>) {
        stateJob?.cancel()
        stateJob = viewModelScope.launch {
            delay(delayMs)
            state = newState
            onChanged(newState)
        }
    }

    /** A card turned while solving: a card to remember counts, any other costs a life. */
    fun onCellClicked(cellInfo: PowerMemoInfo, row: Int, column: Int) {
        if (state != PowerMemoUIState.SOLVING || cellInfo != info) return
        if (info.grid[row][column]) {
            openedCells.add(row to column)
            if (openedCells.size == info.correctCount) {
                score += info.correctCount
                level++
                state = PowerMemoUIState.ROUND_WON
                refreshState()
                stateJob = viewModelScope.launch {
                    delay(NEXT_ROUND_DELAY_MS)
                    complexity = complexity.next()
                    startRound()
                }
            }
            return
        }
        livesLeft--
        if (livesLeft > 0) {
            refreshState()
            return
        }
        state = PowerMemoUIState.GAME_OVER
        refreshState()
        val type = OtherGameType.POWER_MEMO
        type.saveBestScore(score.toLong())
        gameOverEvent.value = Event(OtherGameOver(type, score.toLong(), type.getBestScore(), false))
    }

    companion object {
        const val START_DELAY_MS = 500L
        const val NEXT_ROUND_DELAY_MS = 1000L
    }
}
