package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.SockToSockMode
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.data.SockToSockDataSourceRepository
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model.SockCell
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.util.SockBoardGenerator
import de.dralelia.multiplication.table.utils.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Game state of Sock to Sock: the board, the level timer, the tutorial steps and the boosters. The
 * steps themselves live in the SockToSockViewModel* classes and extension functions.
 */
@HiltViewModel
class SockToSockViewModel @Inject constructor(
    application: Application,
    val savedStateHandle: SavedStateHandle,
    val streakManager: StreakManager,
) : BaseViewModel(application) {

    val repository = SockToSockDataSourceRepository.getInstance(application)

    /** Hints, boosters and interstitials take part only while ads are enabled. */
    val isHintsEnabled: Boolean = AppUtils.isAdsEnabled()

    /** True: a passed level opens the win-level screen; false: the win dialog continues here. */
    val scoreBoardLazy: Lazy<Boolean> = lazy { ConfigRepository.sockToSockModeConfig?.saveProgress ?: true }

    var level = 0
    var levelPairs = 0
    var usedHints = 0

    /** Time left on the level timer, in milliseconds. */
    var elapsedTime = 0L
    var timerJob: Job? = null
    var timerPaused = false

    /** Set once the level has ended (all pairs found or time out). */
    var levelStarted = false

    /** Set once the ten-seconds warning was given for the current timer. */
    var tutorialShown = false

    /** 0: no tutorial; 1: the tutorial sheet is showing; 2: the "tap to continue" overlay is. */
    var tutorialStep = 0

    var matchInProgress = false
    var matchJob: Job? = null
    var pendingCell: SockCell? = null
    var hasPendingPair = false
    var pendingPair: Pair<Int, Int>? = null
    val selectedCellIds = mutableListOf<Int>()

    val boardCells = MutableLiveData<List<SockCell>>()
    val movesCount = MutableLiveData(0)
    val mode = MutableLiveData<SockToSockMode>()
    val grabbedSocksText: LiveData<String> = movesCount.map { formatScore(it, levelPairs) }
    val scoreText: LiveData<String> = movesCount.map { application.getString(R.string.sock_to_sock_score, it) }
    val levelTitle = MutableLiveData<String>()

    /** Column count of the board grid. */
    val maxPairs = MutableLiveData(BOARD_COLUMNS)

    /** The badge beside the mode button shows. */
    val showModeDialogLazy = lazy { true }
    val isLevelComplete = MutableLiveData(false)
    val restartRequested = MutableLiveData<Unit>()

    /** True once the level's time has run out; false while a level plays. */
    val pauseState = MutableLiveData(false)
    val timerText = MutableLiveData<String>()
    val tutorialStartEvent = MutableLiveData<String>()
    val repositoryStateLiveData: LiveData<Int> = repository.freeHintsCountFlow.asLiveData()
    val boosterEnabled = MutableLiveData(false)
    val hiddenDialogPauseLiveData: LiveData<Boolean> =
        savedStateHandle.getLiveData("sts_board_hidden_dialog_pause", false)

    val dialogEvent = MutableLiveData<Event<Unit>>()
    val hintEvent = MutableLiveData<Event<Unit>>()
    val shareEvent = MutableLiveData<Event<Pair<Int, Int>>>()
    val rewardEvent = MutableLiveData<Event<Pair<Int, Int>>>()
    val purchaseEvent = MutableLiveData<Event<Int>>()
    val selectionResetEvent = MutableLiveData<Event<Unit>>()
    val boosterEvent = MutableLiveData<Event<Int>>()
    val toastEvent = MutableLiveData<Event<Int>>()
    val interstitialEvent = MutableLiveData<Event<Unit>>()
    val durationDialogEvent = MutableLiveData<Event<Long>>()
    val timeAddedEvent = MutableLiveData<Event<Unit>>()
    val navigationEvent = MutableLiveData<Event<Unit>>()
    val scoreEvent = MutableLiveData<Event<Unit>>()
    val levelFinishedEvent = MutableLiveData<Event<Unit>>()
    val pointsEvent = MutableLiveData<Event<Pair<StreakManager.TrackStreakResult, Float>>>()
    val errorEvent = MutableLiveData<Event<Int>>()
    val sockGrabbedEvent = MutableLiveData<Event<Unit>>()
    val showSocksEvent = MutableLiveData<Event<Unit>>()
    val showTutorialEvent = MutableLiveData<Event<Unit>>()
    val tutorialOverlayEvent = MutableLiveData<Event<Unit>>()
    val shakeSockEvent = MutableLiveData<Event<SockCell>>()
    val scrollToPositionEvent = MutableLiveData<Event<Int>>()
    val showModeDialogEvent = MutableLiveData<Event<Unit>>()
    val showExitDialogEvent = MutableLiveData<Event<Unit>>()
    val showFinishDialogEvent = MutableLiveData<Event<Unit>>()
    val showRestartDialogEvent = MutableLiveData<Event<Unit>>()
    val showHintsDialogEvent = MutableLiveData<Event<Unit>>()
    val showSkipDialogEvent = MutableLiveData<Event<Unit>>()
    val showRewardedHintEvent = MutableLiveData<Event<Unit>>()
    val showRewardedSkipEvent = MutableLiveData<Event<Unit>>()
    val unpauseSoundsAfterHintEvent = MutableLiveData<Event<Unit>>()
    val unpauseSoundsAfterSkipEvent = MutableLiveData<Event<Unit>>()
    val closeScreenEvent = MutableLiveData<Event<Unit>>()
    val unpauseSoundsEvent = MutableLiveData<Event<Unit>>()
    val pauseSoundsEvent = MutableLiveData<Event<Unit>>()
    val pauseSoundsOnExitEvent = MutableLiveData<Event<Unit>>()

    init {
        viewModelScope.launch {
            if (!repository.isTutorialShown()) {
                tutorialStep = 1
            }
            SockToSockViewModelLoadLevel(this@SockToSockViewModel).invoke()
            if (tutorialStep == 1) {
                showTutorialEvent.value = Event(Unit)
            }
        }
        viewModelScope.launch {
            SockToSockViewModelTutorialText(application, this@SockToSockViewModel).invoke()
        }
    }

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.SockToSockGameplayScreen.instance

    /** Sets up the board, pairs and time of [level]; the timer runs unless a tutorial step shows. */
    fun initializeLevel() {
        timerJob?.cancel()
        timerJob = null
        timerPaused = false
        resetPendingSelection()
        val levelMode = SockToSockMode.entries.firstOrNull { level < it.maxLevel } ?: SockToSockMode.HARD
        usedHints = 0
        levelStarted = false
        tutorialShown = false
        levelPairs = levelMode.score
        levelTitle.value = getApplication<Application>().getString(R.string.sock_to_sock_level, level + 1)
        isLevelComplete.value = false
        pauseState.value = false
        elapsedTime = levelMode.timeMillis
        mode.value = levelMode
        movesCount.value = 0
        timerText.value = formatTime(elapsedTime / 1000L)
        boardCells.value = newBoard()
        showSocksEvent.value = Event(Unit)
        if (tutorialStep == 0) {
            startTimer()
        }
    }

    fun startTimer() {
        timerJob?.cancel()
        timerPaused = false
        timerJob = viewModelScope.launch {
            runTimerLoop()
            pauseState.value = true
        }
    }

    fun updateCellState(cellId: Int, state: SockCell.SelectionState) {
        boardCells.value = boardCells.value?.map {
            if (it.cellId == cellId) it.copy(selectionState = state) else it
        }
    }

    fun handlePairMatch(firstCell: SockCell, secondCell: SockCell) {
        matchInProgress = true
        pendingCell = null
        updateCellState(firstCell.cellId, SockCell.SelectionState.MATCHED)
        updateCellState(secondCell.cellId, SockCell.SelectionState.MATCHED)
        sockGrabbedEvent.value = Event(Unit)
        viewModelScope.launch {
            SockToSockViewModelPairMatch(this@SockToSockViewModel, firstCell, secondCell).invoke()
        }
    }

    fun resetPendingSelection() {
        matchJob?.cancel()
        matchJob = null
        pendingCell = null
        hasPendingPair = false
        pendingPair = null
        selectedCellIds.clear()
        matchInProgress = false
    }

    /** Puts new socks into the emptied cells, two of a kind each, so pairs can be made again. */
    fun refillBoard(cells: List<SockCell>) {
        val types = (1..SOCK_TYPES).shuffled().iterator()
        var pairType = 0
        var placed = 0
        val refilled = cells.map { cell ->
            if (cell.isActive) {
                cell
            } else {
                if (placed % 2 == 0) {
                    pairType = if (types.hasNext()) types.next() else 1
                }
                placed++
                newCell(cell.cellId, pairType)
            }
        }
        boardCells.postValue(refilled)
    }

    fun restartLevel() {
        viewModelScope.launch { restartLevelBody() }
    }

    fun nextLevel() {
        viewModelScope.launch { SockToSockViewModelNextLevel(this@SockToSockViewModel).invoke() }
    }

    suspend fun onAddTime(timeMillis: Long) {
        SockToSockViewModelAddTime(this, timeMillis).invoke()
    }

    suspend fun onRewardedVideoAdRewarded(cells: List<SockCell>) {
        SockToSockViewModelApplyBooster(this, cells).invoke()
    }

    /**
     * [placementRes] names the rewarded placement: the hint booster first spends a free hint, the
     * time booster goes straight to its video. Without a video ready the player is told so.
     */
    fun onBoosterClick(placementRes: Int, isTimeOut: Boolean) {
        viewModelScope.launch {
            if (placementRes == R.string.rewarded_boosters_sock_to_sock) {
                handleBoosterClick(placementRes)
            } else if (boosterEnabled.value == true) {
                boosterEvent.value = Event(placementRes)
            } else {
                showAdFailed()
            }
        }
    }

    fun showModeDialog() = showModeDialogEvent.send()

    fun showRestartDialog() = showRestartDialogEvent.send()

    fun showHintsDialog() = showHintsDialogEvent.send()

    fun showSkipDialog() = showSkipDialogEvent.send()

    fun showExitDialog() = showExitDialogEvent.send()

    fun closeScreen() {
        pauseSoundsOnExitEvent.send()
        closeScreenEvent.send()
    }

    /** The rewarded hint: the first pair on the board shakes and is scrolled to. */
    fun setRewardedWatchedIfNotWatched() {
        val cells = boardCells.value.orEmpty()
        val pair = SockBoardGenerator.findFirstMatchingPair(cells)
        cells.filter { it.cellId == pair.first || it.cellId == pair.second }.forEach { shakeSockEvent.value = Event(it) }
        scrollToPositionEvent.value = Event(cells.indexOfFirst { it.cellId == pair.first })
        unpauseSoundsAfterHintEvent.send()
    }

    /** The rewarded skip: the level counts as passed; after the last one the finish dialog shows. */
    fun skipCurrentLevel() {
        unpauseSoundsAfterSkipEvent.send()
        timerJob?.cancel()
        viewModelScope.launch { SockToSockViewModelLevelSave(this@SockToSockViewModel, level + 1).invoke() }
        if (level + 1 >= SockToSockMode.HARD.maxLevel) showFinishDialogEvent.send() else isLevelComplete.value = true
    }

    private fun MutableLiveData<Event<Unit>>.send() {
        value = Event(Unit)
    }

    fun showAdFailed() {
        toastEvent.value = Event(R.string.sock_to_sock_no_video)
    }

    /** The sheet leads to the "tap to continue" overlay; once that is gone the timer starts. */
    fun onTutorialDismissed() {
        when (tutorialStep) {
            1 -> {
                tutorialStep = 2
                tutorialOverlayEvent.value = Event(Unit)
            }
            2 -> {
                tutorialStep = 0
                viewModelScope.launch { dismissTutorial() }
                if (!levelStarted && elapsedTime > 0L) {
                    startTimer()
                }
            }
        }
    }

    /** Back on screen: a timer stopped by leaving it runs on, unless the pause dialog holds it. */
    fun refreshState() {
        if (timerPaused && tutorialStep == 0 && !levelStarted && elapsedTime > 0L &&
            hiddenDialogPauseLiveData.value != true
        ) {
            startTimer()
        }
    }

    private fun newBoard(): List<SockCell> {
        // Pairs of distinct kinds plus single socks of other kinds, shuffled over the grid.
        val types = (1..SOCK_TYPES).shuffled()
        val kinds = types.take(BOARD_PAIRS).flatMap { listOf(it, it) } +
            types.drop(BOARD_PAIRS).take(BOARD_CELLS - BOARD_PAIRS * 2)
        return kinds.shuffled().mapIndexed { index, type -> newCell(index, type) }
    }

    private fun newCell(cellId: Int, sockType: Int): SockCell =
        SockCell(cellId, sockType, SockBoardGenerator.getSockDrawableId(getApplication(), sockType))

    companion object {
        const val BOARD_CELLS = 16
        const val BOARD_COLUMNS = 4
        const val BOARD_PAIRS = 6
        const val SOCK_TYPES = 10

        /** Minutes and seconds, e.g. 75 gives "1:15". */
        fun formatTime(seconds: Long): String = "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
