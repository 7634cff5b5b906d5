/*
 * Runs one block-puzzle session: it builds a GameEngine either as a tutorial sandbox or from the
 * stored current level, resuming a matching save when one exists. Player and booster actions
 * change the engine, and each change is republished as a full GameUiState snapshot. One-off events
 * such as wins, losses, bomb clears and rewarded-ad requests go out on a separate buffered effects
 * flow. Booster counts and rewarded-ad availability come from collected flows and trigger a
 * republish only once an engine exists. Undo snapshots are taken before a Set is applied, and
 * progress is saved asynchronously after moves that leave the level undecided.
 */
package com.aldatra.blockpuzzle.ui.game

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.aldatra.analytics.Monitoring
import com.aldatra.blockpuzzle.BlockPuzzle
import com.aldatra.blockpuzzle.RewardedBoosterType
import com.aldatra.blockpuzzle.ads.AdsBridge
import com.aldatra.blockpuzzle.analytics.Action
import com.aldatra.blockpuzzle.analytics.LevelAnalytics
import com.aldatra.blockpuzzle.analytics.MonitoringAction
import com.aldatra.blockpuzzle.analytics.MonitoringScreen
import com.aldatra.blockpuzzle.data.BlockPuzzleRepository
import com.aldatra.blockpuzzle.data.SavedGame
import com.aldatra.blockpuzzle.engine.BombResult
import com.aldatra.blockpuzzle.engine.Cell
import com.aldatra.blockpuzzle.engine.ClearedCell
import com.aldatra.blockpuzzle.engine.GameEngine
import com.aldatra.blockpuzzle.engine.HandGenerator
import com.aldatra.blockpuzzle.engine.Outcome
import com.aldatra.blockpuzzle.engine.Position
import com.aldatra.blockpuzzle.level.LevelConfig
import com.aldatra.blockpuzzle.level.LevelGenerator
import com.aldatra.blockpuzzle.level.Objective
import com.aldatra.blockpuzzle.ui.tutorial.TutorialScript
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * tutorialMode is fixed at construction and decides once, in init, whether the tutorial sandbox or
 * the stored level is loaded.
 */
class GameViewModel(
    application: Application,
    private val tutorialMode: Boolean,
) : AndroidViewModel(application) {

  private val repository = BlockPuzzleRepository.getInstance(application)
  val config = BlockPuzzle.config

  /**
   * Stays null until the first init coroutine builds an engine; every handler returns early while
   * it is null, so input during loading is ignored.
   */
  var engine: GameEngine? = null

  // Each [publishState] call emits a new snapshot of the engine's current cells.
  private val _uiState = MutableStateFlow(
    GameUiState(
      isLoading = true,
      level = 1,
      boardSize = 8,
      cells = emptyList(),
      hand = emptyList(),
      handPlaceable = emptyList(),
      score = 0,
      objective = null,
      movesLeft = null,
      streak = 0,
      tutorial = null,
      backsCount = 0,
      setsCount = 0,
      bombsCount = 0,
      isRewardedAvailable = false,
      areBoostersVisible = false,
      isBombMode = false,
      canUndo = false,
      inputLocked = false,
      hideBoosterBadges = false,
    )
  )
  val uiState: StateFlow<GameUiState> = _uiState.asStateFlow()

  /**
   * With collectors present, tryEmit succeeds without suspending until 16 effects are waiting;
   * when the buffer is full it returns false and that effect is lost. Without any collector,
   * emitted effects are not kept.
   */
  internal val _effects = MutableSharedFlow<GameEffect>(extraBufferCapacity = 16)
  val effects: SharedFlow<GameEffect> = _effects.asSharedFlow()

  /**
   * Oldest snapshot first: pushUndo trims from the front so that at most MAX_UNDO remain, and undo
   * takes from the back.
   */
  val undoStack = ArrayDeque<SavedGame>(MAX_UNDO)

  // Tutorial state machine.
  var tutorialState: TutorialUiState? = null
  /**
   * Cleared when advanceTutorial moves to the next step and when finishTutorial completes.
   */
  var tutorialBusy = false

  // Booster inventories (real, from repository).
  var backsCount = 0
    private set
  var setsCount = 0
    private set
  var bombsCount = 0
    private set
  /**
   * Mirrors AdsBridge.rewardedAvailable; requestRewardedBooster uses it to choose between showing
   * an ad and starting a load.
   */
  private var rewardedReady = false
  /**
   * Published as isBombMode; reset on level start, on restart and after every bomb target attempt,
   * whether or not the bomb hit.
   */
  var bombArmed = false

  // When set, the gameplay screen is logged on the next published state.
  internal var gameplayScreenPending = false

  /**
   * Count collectors may deliver values before the first coroutine has created the engine; they
   * only store them then, and the first publishState after engine creation includes them.
   */
  init {
    viewModelScope.launch {
      if (tutorialMode) {
        // Sandbox level for the tutorial with an unreachable score target.
        val objective = Objective.ReachScore(Int.MAX_VALUE)
        val pool = LevelGenerator.buildShapePool(LevelGenerator.PoolTier.SIMPLE, false)
        val e = GameEngine.create(
          LevelConfig(0, 8, objective, emptyList(), pool, false, Int.MAX_VALUE, 0, 0, 0L)
        )
        engine = e
        // The tutorial begins at step 1; advanceTutorial walks forward and hands over to
        // finishTutorial after step 3.
        tutorialState = TutorialScript.stepFor(e, 1)
        BlockPuzzle.logEvent(MonitoringAction.BlockPuzzleTutorialStart)
        publishState()
      } else {
        // first() reads the stored level once; saved = true lets a matching mid-level save be
        // resumed.
        startLevel(repository.currentLevelFlow.first(), saved = true)
      }
    }
    viewModelScope.launch {
      repository.backsCount(config.backsOnStart).collect {
        backsCount = it
        if (engine != null) publishState()
      }
    }
    viewModelScope.launch {
      repository.setsCount(config.setsOnStart).collect {
        setsCount = it
        if (engine != null) publishState()
      }
    }
    viewModelScope.launch {
      repository.bombsCount(config.bombsOnStart).collect {
        bombsCount = it
        if (engine != null) publishState()
      }
    }
    viewModelScope.launch {
      AdsBridge.rewardedAvailable.collect {
        rewardedReady = it
        if (engine != null) publishState()
      }
    }
  }

  /** Starts a level. [saved] resumes a compatible mid-level save; otherwise the level starts fresh. */
  private suspend fun startLevel(level: Int, saved: Boolean) {
    val cfg = LevelGenerator.createLevel(level)
    val e = GameEngine.create(cfg)
    var restored = false
    if (saved) {
      // A failing load is treated the same as having no save.
      val savedGame = runCatching { repository.loadSavedGame() }.getOrNull()
      // A save is used only for the same level and board size; for example, a level 7 save while
      // the current level is 8 is ignored but left stored.
      if (savedGame != null && savedGame.level == level && savedGame.boardSize == cfg.boardSize) {
        // Restore writes into the fresh engine; if it throws, the save is deleted so the next
        // launch does not try it again.
        if (runCatching { SavedGame.restore(savedGame, e) }.isSuccess) {
          restored = true
        } else {
          repository.clearSavedGame()
        }
      }
    }
    // Per-level state is reset before the engine is swapped, so the next snapshot shows no
    // tutorial, no armed bomb and canUndo false.
    tutorialState = null
    bombArmed = false
    undoStack.clear()
    engine = e
    // Start events are logged only for fresh starts, so resuming a save is not counted as a second
    // start.
    if (!restored) {
      buildList<Monitoring> {
        add(MonitoringAction.LevelStart(Action.LEVEL_START, mapOf("level_number" to level.toString())))
        // Only levels picked by shouldTrackLevel get a milestone event; level 10 would log
        // "action_bp_level_start_10".
        if (LevelAnalytics.shouldTrackLevel(level)) {
          add(MonitoringAction.MilestoneLevelStart("action_bp_level_start_$level"))
        }
      }.forEach { BlockPuzzle.logEvent(it) }
    }
    // Preload the interstitial once the next level can show one.
    if (config.interstitialEnabled && level + 1 >= config.interstitialStartLevel) {
      // With interstitialStartLevel 5, level + 1 >= 5 holds from level 4 on, so the preload
      // happens one level before the first interstitial can show.
      BlockPuzzle.adsDelegate?.interstitialAndBannerManager?.interstitialManager?.preloadInterstitial("")
    }
    publishState()
  }

  /**
   * The overlay is cleared and TutorialLetsGo emitted before the 1.4 s pause; completion is then
   * stored and level 1 starts fresh, ignoring any save.
   */
  private suspend fun finishTutorial() {
    tutorialState = null
    publishState()
    _effects.emit(GameEffect.TutorialLetsGo)
    delay(1400)
    repository.setTutorialCompleted()
    BlockPuzzle.logEvent(MonitoringAction.BlockPuzzleTutorialEnd)
    tutorialBusy = false
    startLevel(1, saved = false)
  }

  /**
   * Waits 450 ms after step 1 and 1000 ms after later steps; from step 3 on it ends the tutorial,
   * otherwise it builds step + 1 from the engine's current state.
   */
  fun advanceTutorial(step: Int, e: GameEngine) {
    viewModelScope.launch {
      delay(if (step == 1) 450L else 1000L)
      if (step >= 3) {
        finishTutorial()
      } else {
        tutorialState = TutorialScript.stepFor(e, step + 1)
        tutorialBusy = false
        publishState()
      }
    }
  }

  /**
   * onLevelWon stores level + 1 before it emits Won, so reading the current level here yields the
   * following level, started without a save.
   */
  fun nextLevel() {
    viewModelScope.launch {
      startLevel(repository.currentLevelFlow.first(), saved = false)
    }
  }

  // region Input handlers

  fun onBackClick() {
    val e = engine ?: return
    viewModelScope.launch {
      // The repository decides first whether a Back is available; undo runs only when one was
      // consumed.
      if (repository.consumeBack(config.backsOnStart)) undo(e)
    }
  }

  fun onSetClick() {
    val e = engine ?: return
    viewModelScope.launch {
      if (repository.consumeSet(config.setsOnStart)) applySet(e)
    }
  }

  /**
   * Order matters: a bomb is consumed up front (skipped when boosters are unlimited), and a hit is
   * valid only while the level is undecided and the target is an in-bounds Block cell.
   */
  fun onBombTarget(row: Int, col: Int) {
    val e = engine ?: return
    viewModelScope.launch {
      if (!config.unlimitedBoosters && !repository.consumeBomb(config.bombsOnStart)) {
        bombArmed = false
        publishState()
        return@launch
      }
      val board = e.board
      var result: BombResult? = null
      if (e.outcome == null && board.isInBounds(row, col) && board.getCell(row, col) is Cell.Block) {
        e.mistakes++
        // Clear the 3x3 area around the target.
        val cleared = ArrayList<ClearedCell>()
        var crystals = 0
        // Covers up to nine cells; at a corner such as (0, 0) only four are in bounds. Every
        // non-empty cell is cleared, and crystals among them are counted.
        for (r in row - 1..row + 1) {
          for (c in col - 1..col + 1) {
            if (board.isInBounds(r, c)) {
              val cell = board.getCell(r, c)
              if (cell !is Cell.Empty) {
                board.setCell(r, c, Cell.Empty)
                cleared.add(ClearedCell(Position(r, c), cell))
                if (cell is Cell.Crystal) crystals++
              }
            }
          }
        }
        // A flat 5 points per bomb, however many cells were cleared.
        e.score += 5
        e.crystalsGathered += crystals
        e.updateOutcome(e.isObjectiveMet())
        // Bonus crystals spawned after the clear trigger another outcome update while the level is
        // still undecided.
        val spawned = e.spawnBonusCrystals()
        if (spawned.isNotEmpty() && e.outcome == null) e.updateOutcome(false)
        result = BombResult(Position(row, col), cleared, crystalsCollected = crystals, spawnedCrystals = spawned, outcome = e.outcome)
      }
      bombArmed = false
      if (result != null) {
        // Bomb use drops the undo history, so Back cannot restore the board from before the blast.
        undoStack.clear()
        val spawned = result.spawnedCrystals
        BlockPuzzle.logEvent(MonitoringAction.BlockPuzzleBombUsed)
        _effects.tryEmit(GameEffect.BombCleared(result.clearedCells))
        if (spawned.isNotEmpty()) _effects.tryEmit(GameEffect.CrystalsSpawned(spawned))
        publishState()
        // A decided level goes to the win or loss handler; otherwise the new board is saved.
        when (val o = result.outcome) {
          is Outcome.Won -> onLevelWon(e, o)
          is Outcome.Lost -> onLevelLost(e, o)
          null -> persistProgress(e)
        }
        return@launch
      }
      // No block was hit: give the bomb back.
      if (!config.unlimitedBoosters) repository.addBombs(1, config.bombsOnStart)
      publishState()
    }
  }

  /**
   * Amounts per reward come from config; the new counts reach the UI through the repository flows
   * collected in init, not through a direct publish.
   */
  fun onRewardEarned(type: RewardedBoosterType) {
    viewModelScope.launch {
      when (type) {
        RewardedBoosterType.BACK -> {
          BlockPuzzle.logEvent(MonitoringAction.BlockPuzzleBackRewardEarned)
          repository.addBacks(config.backsPerReward, config.backsOnStart)
        }
        RewardedBoosterType.SET -> {
          BlockPuzzle.logEvent(MonitoringAction.BlockPuzzleSetRewardEarned)
          repository.addSets(config.setsPerReward, config.setsOnStart)
        }
        RewardedBoosterType.BOMB -> {
          BlockPuzzle.logEvent(MonitoringAction.BlockPuzzleBombRewardEarned)
          repository.addBombs(config.bombsPerReward, config.bombsOnStart)
        }
      }
    }
  }

  /**
   * Returns without change when the stack is empty; otherwise it restores the newest snapshot into
   * the same engine, marks usedHelp and saves.
   */
  fun undo(e: GameEngine) {
    val saved = undoStack.removeLastOrNull() ?: return
    SavedGame.restore(saved, e)
    e.usedHelp = true
    BlockPuzzle.logEvent(MonitoringAction.BlockPuzzleBackUsed)
    publishState()
    persistProgress(e)
  }

  /**
   * The snapshot is pushed before the decided-level check and popped again in that case, so a Set
   * on a finished level leaves the stack unchanged.
   */
  fun applySet(e: GameEngine) {
    pushUndo(e)
    if (e.outcome != null) {
      undoStack.removeLastOrNull()
      return
    }
    e.mistakes++
    e.currentHand = ArrayList(e.handGenerator.ensureReachable(e.board, e.movesMade))
    e.updateOutcome(e.isObjectiveMet())
    BlockPuzzle.logEvent(MonitoringAction.BlockPuzzleSetUsed)
    publishState()
    when (val o = e.outcome) {
      is Outcome.Won -> onLevelWon(e, o)
      is Outcome.Lost -> onLevelLost(e, o)
      null -> persistProgress(e)
    }
  }

  // endregion

  // region UI actions

  fun requestRewardedBooster(type: RewardedBoosterType) {
    // When an ad is ready the screen shows it through ShowRewarded; otherwise only a load is
    // requested and nothing is shown now.
    if (rewardedReady) _effects.tryEmit(GameEffect.ShowRewarded(type))
    else BlockPuzzle.adsDelegate?.rewardedVideoManager?.loadRewardedVideo()
  }

  fun restartLevel() {
    val e = engine ?: return
    // The level comes from the running engine, and the save is cleared before restarting so
    // startLevel cannot resume it.
    val level = e.config.level
    bombArmed = false
    viewModelScope.launch {
      repository.clearSavedGame()
      startLevel(level, saved = false)
    }
  }

  // endregion

  // region Ads / interstitial

  /** Shows an interstitial outside the tutorial once the level and the minimum interval allow it. */
  fun maybeShowInterstitial() {
    val e = engine ?: return
    if (tutorialState != null) return
    val level = e.config.level
    if (!config.interstitialEnabled || level < config.interstitialStartLevel) return
    val now = SystemClock.elapsedRealtime()
    // elapsedRealtime counts milliseconds since boot; with a 60 s interval, a stored 100000 and
    // now at 150000, 50000 < 60000, so nothing is shown.
    if (now - AdsBridge.lastRewardedShowTime < config.interstitialIntervalSeconds * 1000L) return
    // The time is stamped once the interval check passes, before the delegate and manager are
    // checked.
    AdsBridge.lastRewardedShowTime = now
    val delegate = BlockPuzzle.adsDelegate ?: return
    val manager = delegate.interstitialAndBannerManager ?: return
    val placement = delegate.context.getString(2132017909)
    manager.interstitialManager?.customAdUnit = placement
    manager.showInterstitialAd()
  }

  // endregion

  // region Internals

  fun publishState() {
    val e = engine ?: return
    val board = e.board
    val cfg = e.config
    // Objective progress is hidden while the tutorial runs.
    val objectiveUi = if (tutorialState != null) null else when (val o = cfg.objective) {
      is Objective.ReachScore -> ObjectiveUi(ObjectiveType.SCORE, e.score, o.target)
      is Objective.CollectCrystals -> ObjectiveUi(ObjectiveType.CRYSTALS, e.crystalsGathered, o.count)
      is Objective.SurviveMoves -> ObjectiveUi(ObjectiveType.SURVIVE, e.movesMade, o.moves)
    }
    // Cells are a list of rows; a null hand slot is reported as not placeable. movesLeft exists
    // only for SurviveMoves and is clamped, so 20 moves with 23 made gives 0.
    val state = GameUiState(
      isLoading = false,
      level = cfg.level,
      boardSize = cfg.boardSize,
      cells = (0 until board.size).map { r -> (0 until board.size).map { c -> board.getCell(r, c) } },
      hand = e.currentHand.toList(),
      handPlaceable = e.currentHand.map { s -> s != null && HandGenerator.canPlace(board, s) },
      score = e.score,
      objective = objectiveUi,
      movesLeft = (cfg.objective as? Objective.SurviveMoves)?.let { maxOf(0, it.moves - e.movesMade) },
      streak = e.streak,
      tutorial = tutorialState,
      backsCount = backsCount,
      setsCount = setsCount,
      bombsCount = bombsCount,
      isRewardedAvailable = rewardedReady,
      areBoostersVisible = tutorialState == null &&
          (config.unlimitedBoosters || BlockPuzzle.adsDelegate != null ||
              backsCount > 0 || setsCount > 0 || bombsCount > 0),
      isBombMode = bombArmed,
      canUndo = undoStack.isNotEmpty(),
      inputLocked = e.outcome != null,
      hideBoosterBadges = config.unlimitedBoosters,
    )
    _uiState.value = state
    // The pending screen log fires once, on the first snapshot after the flag is set.
    if (gameplayScreenPending) {
      gameplayScreenPending = false
      BlockPuzzle.logEvent(MonitoringScreen.BlockPuzzleGameplayScreen)
    }
  }

  /**
   * Save clearing, stars, high score and level advance are written before analytics; the Won
   * effect follows after 700 ms.
   */
  internal fun onLevelWon(e: GameEngine, o: Outcome.Won) {
    viewModelScope.launch {
      repository.clearSavedGame()
      repository.saveStars(e.config.level, o.stars)
      repository.updateHighScore(e.score)
      repository.setCurrentLevel(e.config.level + 1)
      val level = e.config.level
      buildList<Monitoring> {
        add(MonitoringAction.LevelComplete(Action.LEVEL_COMPLETE, mapOf("level_number" to level.toString())))
        if (LevelAnalytics.shouldTrackLevel(level)) {
          add(MonitoringAction.MilestoneLevelComplete("action_bp_level_complete_$level"))
        }
      }.forEach { BlockPuzzle.logEvent(it) }
      delay(700)
      BlockPuzzle.logEvent(MonitoringScreen.BlockPuzzleWinScreen)
      _effects.emit(GameEffect.Won(e.config.level, e.score, o.stars))
    }
  }

  /**
   * Unlike a win, no stars are stored and the level is not advanced; the Lost effect follows after
   * 500 ms.
   */
  internal fun onLevelLost(e: GameEngine, o: Outcome.Lost) {
    viewModelScope.launch {
      repository.clearSavedGame()
      repository.updateHighScore(e.score)
      val level = e.config.level
      buildList<Monitoring> {
        add(MonitoringAction.LevelFailed(Action.LEVEL_FAILED, mapOf("level_number" to level.toString())))
        if (LevelAnalytics.shouldTrackLevel(level)) {
          add(MonitoringAction.MilestoneLevelFailed("action_bp_level_failed_$level"))
        }
      }.forEach { BlockPuzzle.logEvent(it) }
      delay(500)
      BlockPuzzle.logEvent(MonitoringScreen.BlockPuzzleLoseScreen)
      _effects.emit(GameEffect.Lost(e.config.level, e.score, o.reason))
    }
  }

  internal fun persistProgress(e: GameEngine) {
    // The capture is evaluated inside the coroutine, and the save runs without the caller waiting
    // for it.
    viewModelScope.launch { repository.saveGame(SavedGame.capture(e)) }
  }

  private fun pushUndo(e: GameEngine) {
    // With five snapshots stored, the oldest is removed before adding, so the size stays at
    // MAX_UNDO.
    while (undoStack.size >= MAX_UNDO) undoStack.removeFirst()
    undoStack.addLast(SavedGame.capture(e))
  }

  // endregion

  // region ViewModelProvider factory

  class Factory(
    private val application: Application,
    private val tutorialMode: Boolean,
  ) : ViewModelProvider.Factory {
    /**
     * Always returns a GameViewModel, whatever class is requested; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
      GameViewModel(application, tutorialMode) as T
  }

  // endregion

  private companion object {
    /**
     * Upper bound on stored undo snapshots, enforced by pushUndo.
     */
    const val MAX_UNDO = 5
  }
}
