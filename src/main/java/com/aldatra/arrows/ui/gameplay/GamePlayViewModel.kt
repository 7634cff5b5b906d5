/*
 * Holds the gameplay state for one level: it loads a level config from assets through the
 * repository, normalizes it, drops transparent arrows and publishes the result through LiveData.
 * Shared mutable sets and flags (shot arrows, booster, eraser and animation modes) feed
 * isBoardIdle, which updateBoosterState reads to recompute booster availability, and most
 * state-changing calls end by calling updateBoosterState. Booster counts are stored in the
 * repository and re-read into LiveData after every consume or grant. Tutorials are chosen once per
 * level load, and finishing a level pays coins, saves progress and navigates to the win screen.
 */
package com.aldatra.arrows.ui.gameplay

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.aldatra.analytics.Monitoring
import com.aldatra.arrows.analytics.monitoring.Action
import com.aldatra.arrows.analytics.monitoring.LevelAnalytics
import com.aldatra.arrows.analytics.monitoring.MonitoringAction
import com.aldatra.arrows.analytics.monitoring.MonitoringScreen
import com.aldatra.arrows.ui.base.BaseViewModel
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig
import com.aldatra.arrows.ui.gameplay.model.LevelConfig
import com.aldatra.arrows.ui.gameplay.util.ArrowSafetyChecker
import com.aldatra.arrows.ui.gameplay.util.LevelLoader
import com.aldatra.utils.Event
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.config.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Both repository parameters have the same type; dataSourceRepository is used only for the
 * free-removes grant in init, and every other call goes through repository.
 */
@HiltViewModel
class GamePlayViewModel @Inject constructor(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val repository: ArrowsDataSourceRepository,
    private val dataSourceRepository: ArrowsDataSourceRepository
) : BaseViewModel(application) {

    /**
     * Content level number resolved by loadLevel, which can differ from levelIndex + 1 because the
     * progress index is mapped to content.
     */
    var currentLevel: Int = 1
    @JvmField var arrows: ArrayList<ArrowConfig> = ArrayList()
    /**
     * Mistakes left in the level; starts at 3 and resetMistakes restores it, so 3 - mistakes is
     * the number made.
     */
    @JvmField var mistakes: Int = 3

    @JvmField val tappedArrows = mutableSetOf<ArrowConfig>()
    @JvmField val erasableArrows = mutableSetOf<ArrowConfig>()
    /**
     * Arrows already removed from the board; hasAvailableArrows, findNextRemovableArrow and
     * updateBoosterState all read it.
     */
    @JvmField val shotArrows = mutableSetOf<ArrowConfig>()

    val levelData = MutableLiveData<LevelConfig>()
    @JvmField val arrowsData = MutableLiveData<List<ArrowConfig>>()
    val levelNumberData = MutableLiveData(0)
    @JvmField val errorData = MutableLiveData<Event<ArrowConfig>>()
    val stateData = MutableLiveData<Event<ArrowConfig>>()
    @JvmField val moveData = MutableLiveData<Event<Pair<ArrowConfig, ArrowConfig>>>()
    @JvmField val starsData = MutableLiveData<List<Boolean>>()
    val attemptsRemainingData = MutableLiveData(0)
    val hintsRemainingData = MutableLiveData(0)
    val removesRemainingData = MutableLiveData(0)
    val magicRemainingData = MutableLiveData(0)
    val loadingData = MutableLiveData(false)
    val winData = MutableLiveData<Event<Int>>()
    val arrowTapEvent = MutableLiveData<Event<ArrowConfig>>()
    val magicEvent = MutableLiveData<Event<Unit>>()
    val boosterEvent = MutableLiveData<Event<Unit>>()
    val levelFinishedData = MutableLiveData<Event<Unit>>()
    @JvmField val dialogData = MutableLiveData<Event<Unit>>()
    @JvmField val touchData = MutableLiveData<Event<Unit>>()
    val boostersUiState = MutableLiveData(GamePlayBoostersUiState())
    val errorEvent = MutableLiveData<Event<Unit>>()

    val tutorialAlphaData = MutableLiveData(0f)
    val tutorialDimData = MutableLiveData(0f)
    val tutorialPhaseData = MutableLiveData(BoosterTutorialPhase.NONE)
    val tutorialTypeData = MutableLiveData<BoosterTutorialType?>(null)
    @JvmField val screenData = MutableLiveData<Event<ArrowConfig>>()
    @JvmField val eraserModeUiState = MutableLiveData(EraserModeUiState())

    /**
     * Normalized config of the loaded level; null until initializeLevel finishes, and
     * findNextRemovableArrow returns null while it is null.
     */
    @JvmField var levelConfig: LevelConfig? = null
    /**
     * Zero-based progress index restored from the saved state; displayed level numbers and the
     * unlock checks use levelIndex + 1.
     */
    @JvmField var levelIndex: Int = 0

    @JvmField var levelFinished: Boolean = false
    @JvmField var hintActive: Boolean = false
    @JvmField var magicActive: Boolean = false
    @JvmField var removeActive: Boolean = false
    @JvmField var multiTapActive: Boolean = false
    /**
     * Any of these flags being true makes isBoardIdle false, which disables the hint and remove
     * boosters.
     */
    @JvmField var animationPlaying: Boolean = false

    @JvmField var firstLevelTutorialActive: Boolean = false
    var boosterTutorialActive: Boolean = false
    var boosterTutorialType: BoosterTutorialType? = null
    @JvmField var eraserModeActive: Boolean = false
    @JvmField var eraserModeFlag: Boolean = false
    @JvmField var boosterModeActive: Boolean = false

    @JvmField var boardVisualState: GamePlayBoardVisualState? = null

    @JvmField var pendingLevelTransition: PendingLevelTransition? = null

    /**
     * Restores the level index, grants free removes if not yet granted, loads the three booster
     * counts and starts the first level load, each in its own coroutine.
     */
    init {
        levelIndex = savedStateHandle.get<Int>("levelIndex") ?: 0
        levelNumberData.value = levelIndex + 1

        viewModelScope.launch {
            if (!dataSourceRepository.isFreeRemovesGranted()) {
                // A negative remote value is coerced to 0, so no negative grant reaches the
                // repository.
                dataSourceRepository.grantInitialFreeRemoves(
                    Firebase.remoteConfig.getLong("native_arrows_arrows_initial_free_removes").toInt().coerceAtLeast(0)
                )
            }
        }
        viewModelScope.launch {
            hintsRemainingData.value = repository.getHintsRemaining()
        }
        viewModelScope.launch {
            removesRemainingData.value = repository.getRemovesRemaining()
        }
        viewModelScope.launch {
            magicRemainingData.value = repository.getMagicRemaining()
        }
        initializeLevel()
    }

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.ArrowsGameplayScreen.instance

    /** The board's remote config: arrow speed in px per second, and the default collision logic. */
    val animSpeedPxPerSec = Firebase.remoteConfig.getLong("native_arrows_arrows_pixels_in_second").toInt()
    val isCollisionDefaultLogicEnabled = Firebase.remoteConfig.getBoolean("native_arrows_is_collision_default_logic")

    /** Rewarded videos: with the feature on, boosters are counted and refilled by a video. */
    fun isFeatureEnabled(): Boolean = ConfigRepository.isFeatureEnabled()

    /**
     * Clears the hint and magic flags and republishes booster availability.
     */
    fun resetBoostersState(shouldCloseAllDialogs: Boolean) {
        hintActive = false
        magicActive = false
        updateBoosterState()
    }

    /** True once every arrow on the board has been removed. */
    fun hasAvailableArrows(): Boolean {
        // An empty board counts as not cleared, so an unloaded level never reports all arrows
        // removed.
        if (arrows.isEmpty()) return false
        return arrows.all { it in shotArrows }
    }

    /**
     * updateBoosterState uses this to gate the hint and remove boosters; magic stays usable while
     * magicActive even though that flag makes the board non-idle.
     */
    fun isBoardIdle(): Boolean {
        return arrows.isNotEmpty() && !eraserModeActive && !boosterModeActive &&
            !hintActive && !magicActive && !multiTapActive && !removeActive && !animationPlaying
    }

    fun dismissBoosterTutorialIfNeeded() {
        if (!boosterTutorialActive) return
        val tutorialType = boosterTutorialType ?: return
        // The flags are cleared before the coroutine starts, so a second call returns early and
        // cannot mark the tutorial twice; the type is captured beforehand because the field is
        // nulled here.
        boosterTutorialActive = false
        boosterTutorialType = null
        viewModelScope.launch {
            when (tutorialType) {
                BoosterTutorialType.HINT -> repository.markHintBoosterTutorialShown()
                BoosterTutorialType.MAGIC -> repository.markMagicBoosterTutorialShown()
                BoosterTutorialType.REMOVE -> repository.markRemoveBoosterTutorialShown()
            }
            // The overlay LiveData is reset only after the repository records the tutorial as
            // shown.
            tutorialDimData.value = 0f
            tutorialPhaseData.value = BoosterTutorialPhase.NONE
            tutorialTypeData.value = null
        }
    }

    /**
     * Records the first-level tutorial as shown and hides its overlay, whether or not it was
     * visible.
     */
    fun dismissFirstLevelTutorialIfNeeded() {
        viewModelScope.launch {
            repository.markFirstLevelTutorialShown()
            tutorialAlphaData.value = 0f
        }
    }

    /**
     * fromBooster is kept in eraserModeFlag and in the UI state, and a booster start also closes
     * any open booster tutorial. Setting eraserModeActive makes the board non-idle for
     * updateBoosterState.
     */
    fun startEraserMode(fromBooster: Boolean) {
        if (fromBooster) {
            dismissBoosterTutorialIfNeeded()
        }
        eraserModeActive = true
        eraserModeFlag = fromBooster
        boosterModeActive = false
        eraserModeUiState.value = EraserModeUiState(true, fromBooster)
        updateBoosterState()
    }

    /**
     * Returns every eraser field to its default; initializeLevel calls this on each load.
     */
    fun cancelEraserMode() {
        eraserModeActive = false
        eraserModeFlag = false
        boosterModeActive = false
        eraserModeUiState.value = EraserModeUiState()
        updateBoosterState()
    }

    /**
     * Spends one remove from the repository. When none can be spent, booster and remove modes are
     * switched off and the arrow leaves erasableArrows; otherwise only the remove counter is
     * refreshed.
     */
    fun handleEraserArrowTap(arrow: ArrowConfig) {
        viewModelScope.launch {
            if (!repository.consumeRemove()) {
                boosterModeActive = false
                removeActive = false
                erasableArrows.remove(arrow)
                updateBoosterState()
                return@launch
            }
            removesRemainingData.value = repository.getRemovesRemaining()
        }
    }

    /**
     * Scans arrows in list order and returns the first one not yet shot that ArrowSafetyChecker
     * finds unblocked; null without a loaded config or when every remaining arrow is blocked.
     */
    fun findNextRemovableArrow(): ArrowConfig? {
        val config = levelConfig ?: return null
        return arrows.firstOrNull { it !in shotArrows && ArrowSafetyChecker.findBlockingArrow(it, arrows, config) == null }
    }

    /** Adds two boosters of [type] and refreshes its counter. */
    fun grantBooster(type: BoosterType) {
        viewModelScope.launch {
            // Each branch validates the type, adds 2 in the repository, then re-reads the stored
            // count rather than adding to the LiveData value.
            when (type) {
                BoosterType.HINT -> {
                    AddBoosterRewardCounts.validateBoosterType(BoosterType.HINT)
                    repository.addHints(2)
                    hintsRemainingData.value = repository.getHintsRemaining()
                }
                BoosterType.REMOVE -> {
                    AddBoosterRewardCounts.validateBoosterType(BoosterType.REMOVE)
                    repository.addRemoves(2)
                    removesRemainingData.value = repository.getRemovesRemaining()
                }
                BoosterType.MAGIC -> {
                    AddBoosterRewardCounts.validateBoosterType(BoosterType.MAGIC)
                    repository.addMagic(2)
                    magicRemainingData.value = repository.getMagicRemaining()
                }
            }
            // Runs after the count refresh, so availability is computed with the updated count
            // already published.
            updateBoosterState()
        }
    }

    /**
     * The hint is spent only if consumeHint succeeds; removeNextArrow then marks the next
     * unblocked arrow as shot.
     */
    fun onHintClick() {
        viewModelScope.launch {
            if (!repository.consumeHint()) return@launch
            hintsRemainingData.value = repository.getHintsRemaining()
            removeNextArrow()
        }
    }

    /**
     * Spends one magic and raises magicEvent for observers; nothing happens when consumeMagic
     * fails.
     */
    fun onMagicClick() {
        viewModelScope.launch {
            if (!repository.consumeMagic()) return@launch
            magicRemainingData.value = repository.getMagicRemaining()
            magicEvent.value = Event(Unit)
        }
    }

    /**
     * Pays the coin reward, saves transition.nextLevel as progress, reports endless completion
     * past level 515 and opens the win screen.
     */
    fun onLevelCompleteAnimationFinished(transition: PendingLevelTransition) {
        viewModelScope.launch {
            val levelNumber = transition.completedLevelNumber
            // 10 coins for every started hundred of levels, at most 100
            val reward = if (levelNumber <= 0) 0 else minOf(100, ((levelNumber - 1) / 100 + 1) * 10)
            // Example: level 250 gives (249 / 100 + 1) * 10 = 30 coins, and level 1001 gives 110,
            // capped to 100; a reward of 0 skips the repository call.
            if (reward > 0) {
                repository.addCoins(reward)
            }
            repository.updateCurrentLevel(transition.nextLevel)
            // Endless completion is reported with currentLevel, the content level number, not the
            // progress number.
            if (transition.completedLevelNumber > 515) {
                repository.onEndlessLevelCompleted(currentLevel)
            }
            // Example: with one mistake left, 3 - 1 = 2 mistakes are passed to the win screen.
            val mistakesMade = 3 - mistakes
            navigate(
                GamePlayFragmentDirections.actionGamePlayFragmentToWinLevelFragment(
                    transition.completedLevelNumber,
                    reward,
                    mistakesMade,
                    transition.nextLevel
                )
            )
        }
    }

    /**
     * Loads the level for levelIndex, resets all per-level state, publishes board data, sends
     * start analytics, recomputes boosters and checks tutorials.
     */
    fun initializeLevel() {
        viewModelScope.launch {
            val levelNumber = levelIndex + 1
            val (contentLevel, loaded) = loadLevel(levelNumber)

            // When no config loads, index 514 (level 515) is written to both saved state and the
            // field and loading restarts; if 514 itself fails, the call stops instead of recursing
            // again.
            if (loaded == null) {
                if (levelIndex != 514) {
                    savedStateHandle["levelIndex"] = 514
                    levelIndex = 514
                    initializeLevel()
                }
                return@launch
            }

            currentLevel = contentLevel
            var level: LevelConfig = loaded
            // Levels with a zero width or height skip normalization, which divides cell indices by
            // the width.
            if (level.xSize > 0 && level.ySize > 0) {
                level = normalizeLevel(level)
            }
            levelConfig = level

            levelFinished = false
            tappedArrows.clear()
            erasableArrows.clear()
            shotArrows.clear()
            hintActive = false
            magicActive = false
            removeActive = false
            multiTapActive = false
            animationPlaying = false
            pendingLevelTransition = null
            boardVisualState = null
            // cancelEraserMode publishes booster state while arrows still holds the previous
            // level; the updateBoosterState call after publishing replaces it.
            cancelEraserMode()

            resetMistakes()

            // Keeps only arrows whose color is not fully transparent; a color string that fails to
            // parse becomes opaque black and so stays.
            arrows = ArrayList(level.arrows.filter {
                val parsedColor = try {
                    Color.parseColor(it.colorHex)
                } catch (e: Throwable) {
                    Color.BLACK
                }
                Color.alpha(parsedColor) != 0
            })
            levelNumberData.value = levelNumber
            // Publishes a copy, so later changes to arrows do not alter the emitted list.
            arrowsData.value = arrows.toList()
            levelData.value = level

            val monitoringActions = mutableListOf<Monitoring>()
            monitoringActions += MonitoringAction.LevelStart(
                Action.LEVEL_START,
                mapOf("level_number" to levelNumber.toString())
            )
            // Milestone levels add a second event whose name includes the level number.
            if (LevelAnalytics.isTrackedLevel(levelNumber)) {
                monitoringActions += MonitoringAction.MilestoneLevelStart("action_arrows_level_start_$levelNumber")
            }
            monitoringActions.forEach(::sendMonitoring)

            updateBoosterState()

            // Both tutorial checks run in separate coroutines after the board has been published.
            viewModelScope.launch {
                checkAndShowFirstLevelTutorial()
            }
            viewModelScope.launch {
                checkAndShowBoosterTutorial()
            }
        }
    }

    /** Returns the content level number and its config, retrying other content levels past level 515. */
    private suspend fun loadLevel(levelNumber: Int): Pair<Int, LevelConfig?> {
        // The progress index (levelNumber - 1) maps to a content level number, which names the
        // asset file.
        var levelNum = repository.getContentLevelForProgressIndex(levelNumber - 1)
        var level = LevelLoader.loadLevelFromAssets(getApplication(), "Level_$levelNum.json")

        // Past level 515, a missing asset triggers up to five rounds of resolveEndlessContentLevel,
        // each loading the file for the newly resolved number, stopping once one loads. The
        // returned pair holds the last number tried.
        if (level == null && levelNumber > 515) {
            repeat(5) {
                // return@repeat only skips the rest of the current round; later rounds still run
                // and hit this check, and loadLevel itself is not left.
                if (level != null) return@repeat
                levelNum = repository.rerollCurrentEndlessContent(levelNum)
                level =
                    LevelLoader.loadLevelFromAssets(getApplication(), "Level_$levelNum.json")
            }
        }

        // If every round fails the config is null, and initializeLevel falls back to index 514.
        return levelNum to level
    }

    /** Pads the board to at least 10x16 cells around the arrows, then mirrors it in both axes. */
    private fun normalizeLevel(source: LevelConfig): LevelConfig {
        var config = source
        val paddedWidth = maxOf(source.xSize, 10)
        val paddedHeight = maxOf(source.ySize, 16)
        // Boards already at least 10x16 skip padding and keep the source config.
        if (paddedWidth != source.xSize || paddedHeight != source.ySize) {
            val extraCols = paddedWidth - source.xSize
            val extraRows = paddedHeight - source.ySize
            // Example: an 8x12 source becomes 10x16 with extraCols 2 and extraRows 4, so padLeft 1
            // and padTop 2; cell 9 (row 1, column 1) becomes (1 + 2) * 10 + (1 + 1) = 32.
            val padLeft = extraCols / 2
            val padTop = extraRows / 2
            val padded = source.arrows.map { arrow ->
                val cells = arrow.indices.map { cell ->
                    (cell / source.xSize + padTop) * paddedWidth + (cell % source.xSize + padLeft)
                }
                arrow.copy(x = arrow.x + padLeft, y = arrow.y + padTop, indices = cells)
            }
            // An odd extra count cannot split evenly, so half a cell is recorded as a 0.5 layout
            // offset; 2 extra columns give 0 and 3 give 0.5.
            val offsetX = if (extraCols > 0) extraCols % 2 * 0.5f else 0f
            val offsetY = if (extraRows > 0) extraRows % 2 * 0.5f else 0f
            config = LevelConfig(paddedWidth, paddedHeight, padded, offsetX, offsetY)
        }
        val cols = config.xSize
        val rows = config.ySize
        // Mirroring maps column c to lastCol - c and row r to lastRow - r, negates the direction
        // and the layout offsets. Example in 10x16: cell 32 (row 3, column 2) becomes (15 - 3) *
        // 10 + (9 - 2) = 127.
        val mirrored = config.arrows.map { arrow ->
            val lastCol = cols - 1
            val lastRow = rows - 1
            val cells = arrow.indices.map { cell ->
                lastCol - cell % cols + (lastRow - cell / cols) * cols
            }
            arrow.copy(
                dx = -arrow.dx,
                dy = -arrow.dy,
                x = lastCol - arrow.x,
                y = lastRow - arrow.y,
                indices = cells
            )
        }
        return config.copy(arrows = mirrored, layoutOffsetXCells = -config.layoutOffsetXCells, layoutOffsetYCells = -config.layoutOffsetYCells)
    }

    /**
     * Restores three mistakes and publishes three filled stars.
     */
    fun resetMistakes() {
        mistakes = 3
        starsData.value = (1..3).map { true }
    }

    /**
     * Marks the arrow as shot before raising arrowTapEvent, so booster state already counts it as
     * removed; does nothing when no arrow is unblocked.
     */
    fun removeNextArrow() {
        val next = findNextRemovableArrow() ?: return
        shotArrows.add(next)
        updateBoosterState()
        arrowTapEvent.value = Event(next)
    }

    /**
     * Unlocks compare the one-based level number with the companion constants; for example, level
     * 5 unlocks only the hint, while level 8 unlocks all three.
     */
    fun updateBoosterState() {
        val levelNumber = levelIndex + 1
        val hintsUnlocked = levelNumber >= HINT_BUTTON_UNLOCK_LEVEL
        val removesUnlocked = levelNumber >= REMOVE_BUTTON_UNLOCK_LEVEL
        val magicUnlocked = levelNumber >= MAGIC_BUTTON_UNLOCK_LEVEL

        val gameplayReady = isBoardIdle()
        val hasAvailableArrows = hasAvailableArrows()

        // The first three values are the unlock checks; the next three add board conditions: hint
        // needs an idle board, an unblocked arrow and arrows left, remove needs an idle board with
        // arrows, and magic needs arrows left and either active magic or an idle board.
        val nextState = GamePlayBoostersUiState(
            hintsUnlocked,
            removesUnlocked,
            magicUnlocked,
            hintsUnlocked && gameplayReady && findNextRemovableArrow() != null && !hasAvailableArrows,
            removesUnlocked && gameplayReady && arrows.isNotEmpty(),
            magicUnlocked && !hasAvailableArrows && (magicActive || gameplayReady)
        )
        boostersUiState.value = nextState
    }

    /**
     * Shows the first-level overlay only on index 0, and only until the repository records it as
     * shown.
     */
    private suspend fun checkAndShowFirstLevelTutorial() {
        if (levelIndex != 0 || repository.isFirstLevelTutorialShown()) {
            firstLevelTutorialActive = false
            tutorialAlphaData.value = 0f
        } else {
            firstLevelTutorialActive = true
            tutorialAlphaData.value = 1f
        }
    }

    /**
     * Clears any previous tutorial first, then shows at most one, checked in the order hint,
     * magic, remove.
     */
    private suspend fun checkAndShowBoosterTutorial() {
        boosterTutorialActive = false
        boosterTutorialType = null
        tutorialDimData.value = 0f
        tutorialPhaseData.value = BoosterTutorialPhase.NONE
        tutorialTypeData.value = null

        when {
            shouldShowHintBoosterTutorial() -> showBoosterTutorial(BoosterTutorialType.HINT)
            shouldShowMagicBoosterTutorial() -> showBoosterTutorial(BoosterTutorialType.MAGIC)
            shouldShowRemoveBoosterTutorial() -> showBoosterTutorial(BoosterTutorialType.REMOVE)
        }
    }

    /**
     * Each check is pinned to one index (3, 5 or 7), whose level number equals its unlock
     * constant, so the unlock test there always passes. It also needs the tutorial unshown and a
     * positive count, which it publishes as a side effect.
     */
    private suspend fun shouldShowHintBoosterTutorial(): Boolean {
        if (levelIndex != 3) return false
        if (repository.isHintBoosterTutorialShown()) return false
        val levelNumber = levelIndex + 1
        if (levelNumber < HINT_BUTTON_UNLOCK_LEVEL) return false
        val hintsRemaining = repository.getHintsRemaining()
        if (hintsRemaining <= 0) return false
        hintsRemainingData.value = hintsRemaining
        return true
    }

    /**
     * The same rules as the hint check, applied to index 5 and the magic count.
     */
    private suspend fun shouldShowMagicBoosterTutorial(): Boolean {
        if (levelIndex != 5) return false
        if (repository.isMagicBoosterTutorialShown()) return false
        val levelNumber = levelIndex + 1
        if (levelNumber < MAGIC_BUTTON_UNLOCK_LEVEL) return false
        val magicRemaining = repository.getMagicRemaining()
        if (magicRemaining <= 0) return false
        magicRemainingData.value = magicRemaining
        return true
    }

    /**
     * The same rules as the hint check, applied to index 7 and the remove count.
     */
    private suspend fun shouldShowRemoveBoosterTutorial(): Boolean {
        if (levelIndex != 7) return false
        if (repository.isRemoveBoosterTutorialShown()) return false
        val levelNumber = levelIndex + 1
        if (levelNumber < REMOVE_BUTTON_UNLOCK_LEVEL) return false
        val removesRemaining = repository.getRemovesRemaining()
        if (removesRemaining <= 0) return false
        removesRemainingData.value = removesRemaining
        return true
    }

    /**
     * Starts the tutorial in its INTRO phase with full dim; dismissBoosterTutorialIfNeeded resets
     * all of these.
     */
    private fun showBoosterTutorial(type: BoosterTutorialType) {
        boosterTutorialActive = true
        boosterTutorialType = type
        tutorialTypeData.value = type
        tutorialPhaseData.value = BoosterTutorialPhase.INTRO
        tutorialDimData.value = 1f
    }

    /**
     * Unlock thresholds are one-based level numbers, compared with levelIndex + 1.
     */
    companion object {
        private const val HINT_BUTTON_UNLOCK_LEVEL = 4
        private const val MAGIC_BUTTON_UNLOCK_LEVEL = 6
        private const val REMOVE_BUTTON_UNLOCK_LEVEL = 8
    }
}
