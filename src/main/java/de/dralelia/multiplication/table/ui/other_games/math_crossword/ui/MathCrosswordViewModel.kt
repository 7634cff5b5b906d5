/*
 * Runs one math crossword level screen. On creation it resolves the content set and the current
 * level on the IO dispatcher, parses that level from an asset file, restores any saved lives and
 * board, and publishes the result as a session through LiveData. After that the UI calls back for
 * wrong digits, restarts, passed levels and board saves. `levelIndex`, `contentSet` and `lives`
 * are shared by all of these, and every save, clear and reload is keyed by the level index and
 * content set that init resolved. Calls that arrive before init finishes use index 0 and STANDARD.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.Action
import de.dralelia.multiplication.table.analytics.monitoring.Event as AnalyticsEvent
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.other_games.core.model.LiveViewItem
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordContentSet
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordDataSourceRepository
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordLevelAssets
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordLevelLoader
import de.dralelia.multiplication.table.ui.other_games.math_crossword.model.MathCrosswordLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import javax.inject.Inject
import unnamed.MiscUtils.postEvent
import unnamed.MiscUtils.getRemoteConfigLong

@HiltViewModel
class MathCrosswordViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {
    /**
     * Zero-based index; the player sees `levelIndex + 1`. It is assigned only in init, and
     * onLevelPassed stores the next index in the repository without changing this field.
     */
    var levelIndex: Int = 0
        private set

    /**
     * Stays 0 while no tutorial runs. It is set to 1 or 2 only when init starts a tutorial, so the
     * end event can report which version was shown.
     */
    private var tutorialVersion: Int = 0

    private val repository: MathCrosswordDataSourceRepository by lazy {
        MathCrosswordDataSourceRepository.getInstance(application)
    }
    /**
     * Stays STANDARD until init replaces it with the repository's resolved set.
     */
    private var contentSet: MathCrosswordContentSet = MathCrosswordContentSet.STANDARD

    /**
     * Kept between 0 and 3. It is only consumed when the lives flag is on, and it is written into
     * the saved play state.
     */
    private var lives: Int = 3

    /**
     * Both flags are lazy, so each is read once per view model instance and keeps that value for
     * the screen's lifetime.
     */
    private val tutorialEnabledFlag: Boolean by lazy {
        ConfigRepository.featureFlagManager.isMathCrosswordTutorialEnabled()
    }

    private val livesEnabledFlag: Boolean by lazy {
        ConfigRepository.featureFlagManager.isMathCrosswordLivesEnabled()
    }

    val levelTitle = MutableLiveData<String>()

    val levelNumberEvent = MutableLiveData<Event<Int>>()

    val finishedEvent = MutableLiveData<Event<Unit>>()

    val isLoading = MutableLiveData(false)

    val gameStateLiveData = MutableLiveData<Any>()

    val hintLiveData = MutableLiveData<Any>()

    val sessionEvent = MutableLiveData<Any>()

    val restartEvent = MutableLiveData<Event<Unit>>()

    val sessionLiveData = MutableLiveData<MathCrosswordLevelSession?>()

    val livesItems = MutableLiveData<List<LiveViewItem>>()

    val tutorialStepOneEvent = MutableLiveData<Event<Unit>>()

    val tutorialStepTwoEvent = MutableLiveData<Event<Unit>>()

    val hintEvent = MutableLiveData<Event<Unit>>()

    val showRewardedEvent = MutableLiveData<Event<Int>>()

    val toastEvent = MutableLiveData<Event<Int>>()

    val showInterstitialEvent = MutableLiveData<Event<Unit>>()

    val showErrorOverlayEvent = MutableLiveData<Event<Unit>>()

    val pauseEvent = MutableLiveData<Event<Unit>>()

    fun isTutorialEnabled(): Boolean = tutorialEnabledFlag

    fun isLivesEnabled(): Boolean = livesEnabledFlag

    /**
     * With lives disabled this returns an empty list, so the UI gets no life slots at all rather
     * than three dead ones.
     */
    private fun createLiveItems(): List<LiveViewItem> =
        if (isLivesEnabled()) {
            MutableList(3) { LiveViewItem(isAlive = true) }
        } else {
            emptyList()
        }

    init {
        livesItems.value = createLiveItems()
        viewModelScope.launch {
            contentSet = withContext(Dispatchers.IO) {
                repository.getOrResolveContentSet()
            }
            levelIndex = withContext(Dispatchers.IO) {
                repository.getCurrentLevel()
            }
            // An index of 446 or above is reported as finished before any asset is touched.
            if (levelIndex >= 446) {
                postEvent(Unit, finishedEvent)
                return@launch
            }
            val level = withContext(Dispatchers.IO) {
                loadLevel(levelIndex, contentSet)
            }
            // A missing or unparseable asset clears the session and ends the game instead of
            // showing an empty board.
            if (level == null) {
                sessionLiveData.value = null
                finishedEvent.value = Event(Unit)
                return@launch
            }
            // The saved payload has the shape written by persistPlayStateFromGameView, an object
            // with optional "lives" and a "board" object. Only the board part is passed on to the
            // session.
            var savedPlayState: String? = null
            val saved = withContext(Dispatchers.IO) {
                repository.getLevelPlayState(levelIndex, contentSet)
            }
            if (saved != null) {
                runCatching {
                    val root = JSONObject(saved)
                    if (isLivesEnabled()) {
                        // A missing value gives 3, and out-of-range values are clamped, so 5
                        // becomes 3 and -1 becomes 0. With 2 lives the slots read alive, alive,
                        // dead.
                        lives = root.optInt("lives", 3).coerceIn(0, 3)
                        // Always three slots; the first `lives` of them are alive.
                        livesItems.value = (1..3).map { LiveViewItem(isAlive = it <= lives) }
                    } else {
                        resetLives()
                    }
                    val boardObj = root.optJSONObject("board")
                    savedPlayState = boardObj?.toString()
                }.onFailure {
                    savedPlayState = null
                    resetLives()
                }
            } else {
                resetLives()
            }
            sessionLiveData.value = MathCrosswordLevelSession(
                level = level,
                savedBoardStateJson = savedPlayState
            )
            levelTitle.value = getApplication<Application>().getString(
                R.string.math_crossword_level_title_info,
                levelIndex + 1,
            )

            val levelNumber = (levelIndex + 1).toString()
            logEvent(
                MonitoringAction.MathCrosswordLevelStart(
                    Action.MATH_CROSSWORD_LEVEL_START,
                    mapOf("level_number" to levelNumber)
                )
            )
            val tutorialShown = repository.isTutorialShown()
            ConfigRepository.featureFlagManager.remoteConfigManager
            // This local shadows the field. The field is only updated when the tutorial actually
            // starts.
            var tutorialVersion = getRemoteConfigLong("math_crossword_tutorial_version").toInt()
            // Only versions 1 and 2 exist; any other value disables the tutorial.
            if (tutorialVersion != 1 && tutorialVersion != 2) {
                tutorialVersion = 0
            }
            // The tutorial appears only on the first level, only when the remote version is valid,
            // and only if it was not marked shown earlier.
            if (levelIndex == 0 && tutorialVersion != 0 && !tutorialShown) {
                this@MathCrosswordViewModel.tutorialVersion = tutorialVersion
                logEvent(
                    MonitoringAction.MathCrosswordTutorialStart(
                        Action.MATH_CROSSWORD_TUTORIAL_START,
                        mapOf("version" to tutorialVersion.toString())
                    )
                )
                when (tutorialVersion) {
                    1 -> postEvent(Unit, tutorialStepOneEvent)
                    2 -> postEvent(Unit, tutorialStepTwoEvent)
                }
            }
        }
    }

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.MathCrosswordGameplayScreen.instance

    /**
     * The asset is opened once just to test that it exists, then opened again, read as UTF-8 and
     * parsed with Gson. Any failure in either step yields null, which callers treat as no level.
     */
    private fun loadLevel(levelNumberZeroBased: Int, contentSet: MathCrosswordContentSet): MathCrosswordLevel? {
        if (levelNumberZeroBased >= 446) return null
        val app = getApplication<Application>()
        val path = MathCrosswordLevelAssets.fileName(levelNumberZeroBased, contentSet)
        val assetsExist = runCatching {
            app.assets.open(path).use { true }
        }.getOrElse { false }
        if (!assetsExist) return null
        return runCatching {
            val text = app.assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
            MathCrosswordLevelLoader.gson.fromJson(text, TypeToken.get(MathCrosswordLevel::class.java))
        }.getOrNull()
    }

    /**
     * Logs the click using the one-based level number, then clears the saved state and reloads the
     * level from its asset.
     */
    fun onRestartLevelClick() {
        val level = levelIndex + 1
        val event = AnalyticsEvent.CLICK_RESTART
        event.setScreen(Screen.MATH_CROSSWORD_GAMEPLAY)
        event.setType("btn")
        logEvent(
            MonitoringEvent.ClickMathCrosswordRestartLevel(
                event = event,
                params = mapOf("level_number" to level.toString())
            )
        )
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.clearLevelPlayState(levelIndex, contentSet)
            }
            val reloaded = withContext(Dispatchers.IO) {
                loadLevel(levelIndex, contentSet)
            }
            // Lives are reset and a fresh session is published only if the reload succeeds.
            // restartEvent is posted either way.
            if (reloaded != null) {
                resetLives()
                sessionLiveData.value = MathCrosswordLevelSession(
                    level = reloaded,
                    savedBoardStateJson = null
                )
            }
            restartEvent.value = Event(Unit)
        }
    }

    /**
     * The end event is logged before tutorialVersion is zeroed, so it still carries the version
     * that was shown.
     */
    fun onTutorialDismissed() {
        logEvent(
            MonitoringAction.MathCrosswordTutorialEnd(
                Action.MATH_CROSSWORD_TUTORIAL_END,
                mapOf("version" to tutorialVersion.toString())
            )
        )
        tutorialVersion = 0
        viewModelScope.launch {
            // Recording the tutorial as shown stops init from starting it again on later visits.
            repository.markTutorialShown()
        }
    }

    /**
     * `level` is the one-based number of the level just passed. skipSuccessEvent suppresses only
     * the success event; the passed and milestone events are logged regardless.
     */
    fun onLevelPassed(skipSuccessEvent: Boolean) {
        val level = (levelIndex + 1)
        val passedAction = Action.MATH_CROSSWORD_LEVEL_PASSED
        passedAction.setPostfix("")
        logEvent(
            MonitoringAction.MathCrosswordLevelPassed(
                passedAction,
                mapOf("level_number" to level.toString())
            )
        )
        val paramsWithOneLevel = MonitoringAction.MathCrosswordLevelPassedByTrigger(level)
        // The trigger event is sent only for levels that the action marks as milestones.
        if (paramsWithOneLevel.isMilestone) {
            logEvent(paramsWithOneLevel)
        }
        if (!skipSuccessEvent) {
            logEvent(
                MonitoringAction.MathCrosswordLevelSuccess(
                    Action.MATH_CROSSWORD_LEVEL_SUCCESS,
                    mapOf(
                        "level_number" to level.toString(),
                        "attempt" to "1",
                    )
                )
            )
        }

        // Example: at levelIndex 445, nextIndex becomes 446, so the finished event fires.
        // Otherwise levelNumberEvent carries the passed level's one-based number.
        val nextIndex = levelIndex + 1
        viewModelScope.launch {
            // The saved board of the passed level is cleared before the stored level advances.
            repository.clearLevelPlayState(levelIndex, contentSet)
            repository.updateCurrentLevel(nextIndex)
            if (nextIndex >= 446) {
                postEvent(Unit, finishedEvent)
            } else {
                levelNumberEvent.value = Event(level)
            }
        }
    }

    /**
     * Nothing is saved until a session exists. The board string must parse as a JSON object;
     * otherwise runCatching swallows the error and nothing is written.
     */
    fun persistPlayStateFromGameView(boardStateJson: String) {
        if (sessionLiveData.value == null) return
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val root = JSONObject()
                if (isLivesEnabled()) {
                    // The "lives" key is written only with lives enabled, and init then falls back
                    // to 3 when it is absent.
                    root.put("lives", lives)
                }
                root.put("board", JSONObject(boardStateJson))
                val payload = root.toString()
                repository.saveLevelPlayState(levelIndex, contentSet, payload)
            }
        }
    }

    /**
     * Lets the UI route its own monitoring actions through the base class logging.
     */
    fun sendMonitoringAction(action: MonitoringAction) {
        logEvent(action)
    }

    fun openTutorial() {
        tutorialStepTwoEvent.value = Event(Unit)
    }

    fun openPauseDialog() {
        pauseEvent.value = Event(Unit)
    }

    /**
     * A wrong digit costs one life; the last one shows the error overlay, after which the lives
     * are refilled (or, if the player closes it, the out-of-lives dialog stays up).
     */
    fun onWrongDigitAttempted() {
        // The guard keeps lives from going below zero. Once lives reach zero, further wrong digits
        // are ignored until restoreLife or resetLives runs.
        if (!isLivesEnabled() || lives == 0) return
        lives--
        livesItems.value = (1..3).map { LiveViewItem(isAlive = it <= lives) }
        // Example: going from 1 to 0 rebuilds the slots as all dead and fires the overlay exactly
        // once.
        if (lives == 0) {
            showErrorOverlayEvent.value = Event(Unit)
        }
    }

    fun restoreLife() {
        // Adds one life capped at 3; for example, 0 becomes 1 and 3 stays 3.
        lives = (lives + 1).coerceAtMost(3)
        livesItems.value = (1..3).map { LiveViewItem(isAlive = it <= lives) }
    }

    fun resetLives() {
        // The counter always goes back to 3, but the slots come from createLiveItems, so they stay
        // empty when lives are disabled.
        lives = 3
        livesItems.value = createLiveItems()
    }

    companion object
}
