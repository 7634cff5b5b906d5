package de.dralelia.multiplication.table.ui.brainover.gameplay

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.aldatra.jscore.fdtutorial.FDTutorial
import com.aldatra.jscore.fdtutorial.FDTutorialManager
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.NavGraphDirections
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository
import de.dralelia.multiplication.table.ui.brainover.data.levels.BrainOverLevelsManager
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel
import de.dralelia.multiplication.table.ui.brainover.life.model.GetLifeResult
import de.dralelia.multiplication.table.ui.brainover.remote.QuestionDownloadManager
import events.RewardEvent
import com.unity3d.mediation.rewarded.LevelPlayReward
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GamePlayAction
import unnamed.GamePlayStringProvider
import unnamed.SkipLevelCompletionHandler

/**
 * One level of a JS game: loads its page, counts lives on wrong clicks, hands out hints and saves
 * the progress when the page reports the question complete.
 */
class GamePlayViewModel(
    private val application: Application,
    private val gamePlayManager: GamePlayManager,
    val jsGame: JsGame,
    val gameLevel: GameLevel,
    private val questionDownloadManager: QuestionDownloadManager
) : GamePlayTutorialViewModel(
    application,
    FDTutorialManager(application),
    DataSourceRepository.getInstance(application, jsGame)
) {

    val loadUrlEvent = MutableLiveData<Event<String>>()
    val isLoading = MutableLiveData(true)
    val livesLiveData = MutableLiveData<Int>()
    @JvmField val gameOverEvent = MutableLiveData<Event<Unit>>()
    @JvmField val livesEnded = MutableLiveData(false)
    @JvmField var backupOfferShown = false
    val isPaused = MutableLiveData(false)
    val isPauseMenuShown = MutableLiveData(false)
    val tutorialStateEvent = MutableLiveData<Event<Pair<FDTutorial, Boolean>>>()
    val currentLevel get() = gameLevel
    val title get() = GamePlayStringProvider(this, jsGame.ordinal.toByte()).invoke() as String
    val isRewardedVideoAvailable = MutableLiveData(false)

    /**
     * Carries the number of hints used in this level after each change.
     */
    val rewardEvents = MutableLiveData<Event<Int>>()

    /** The JS game's pending callback and the reward it asks for, read when an interstitial shows. */
    val jsCallbackEvent = MutableLiveData<Event<String>>()
    val rewardNameEvent = MutableLiveData<Event<String>>()
    val defaultRewardName = kotlinx.coroutines.flow.MutableStateFlow(application.getString(R.string.ironsource_rewarded_ad_id))
    private val rewardRequestLiveData = MutableLiveData<RewardEvent>()
    val hintsRewardUnitId: String = application.getString(R.string.ironsource_rewarded_ad_id)
    private val lifeRewardUnitId = "$hintsRewardUnitId.life"

    private var usedHints = 0
    private var levelCompleted = false

    init {
        viewModelScope.launch {
            usedHints = dataStore.usedHints.first()
            livesLiveData.value = dataStore.lives.first()
            rewardEvents.value = Event(usedHints)
        }
        startLevel(gameLevel, true, false)
    }

    /**
     * Checks the core, fetches the level's question when it is not there yet and posts the page
     * url; without a connection the no-internet dialog opens. A [restart] plays the level again and
     * offers no tutorial ([checkTutorial] false).
     */
    fun startLevel(level: GameLevel, checkTutorial: Boolean, restart: Boolean) {
        viewModelScope.launch {
            isLoading.value = true
            var coreReady = false
            withContext(Dispatchers.IO) {
                questionDownloadManager.analyzeCoreVersion(
                    onFinish = { coreReady = true },
                    error = { coreReady = false }
                )
            }
            val question = "q${level.questionNumber}"
            val loaded = coreReady && runCatching {
                withContext(Dispatchers.IO) {
                    DataSourceRepository.getDataSourceCache(application, jsGame).question(question)
                        ?: questionDownloadManager.downloadQuestion(jsGame, level.questionNumber)
                }
            }.isSuccess
            isLoading.value = false
            if (loaded) {
                loadUrlEvent.value = Event(getLevelUrl())
                if (checkTutorial) checkAvailableTutorial(jsGame == JsGame.FIND_DIFFERENCES)
            } else {
                navigate(ActionOnlyNavDirections(R.id.action_global_to_internetSettingsDialogFragment))
            }
        }
    }

    fun getLevelUrl(): String {
        val page = File(application.filesDir, jsGame.getInternalStoragePath().format(gameLevel.questionNumber))
        val params = when (jsGame) {
            JsGame.FIND_DIFFERENCES ->
                JsGame.PARAM_SHOW_ALL_DIFF_ON_BOTTOM_ENABLED + JsGame.PARAM_ZOOM_BUTTONS_DISABLED
            else -> ""
        }
        return "file://" + page.path + params + JsGame.PARAM_TITLE_OFF + JsGame.PARAM_AUTO_END_LEVEL_OFF
    }

    override fun onTutorialClosed(context: Context) = markDifferenceTutorialShowed()

    fun onQuestionComplete() {
        completeLevel(gameLevel)
    }

    /**
     * A wrong click costs one life; the last one offers a life for a video or ends the level.
     */
    fun onWrongClick() {
        viewModelScope.launch {
            val lives = (dataStore.lives.first() - 1).coerceAtLeast(0)
            dataStore.updateLives(lives)
            livesLiveData.value = lives
            livesEnded.value = lives == 0
            val gameOver = gameOverEvent.value
            GamePlayAction(this@GamePlayViewModel, true).invoke()
            // A level ended here, with no life offered, starts again with all lives.
            if (gameOverEvent.value !== gameOver) dataStore.updateLives(DataSourceRepository.MAX_LIVES)
        }
    }

    fun onGetLifeResult(result: GetLifeResult) {
        when (result) {
            GetLifeResult.ShowVideo -> rewardRequestLiveData.value = RewardEvent(lifeRewardUnitId)
            GetLifeResult.EndLevel -> viewModelScope.launch {
                // A level given up starts again with all lives.
                dataStore.updateLives(DataSourceRepository.MAX_LIVES)
                gameOverEvent.value = Event(Unit)
            }
        }
    }

    /**
     * A paid video either refills the lives or, asked from the hints, skips the level.
     */
    fun onRewarded(unitId: String) {
        if (unitId == lifeRewardUnitId) {
            viewModelScope.launch {
                dataStore.updateLives(DataSourceRepository.MAX_LIVES)
                livesLiveData.value = DataSourceRepository.MAX_LIVES
            }
        } else {
            SkipLevelCompletionHandler(this, 0).invoke(null)
        }
    }

    /**
     * Saves the next level as current, clears the level's hints and opens the win screen.
     */
    fun completeLevel(level: GameLevel) {
        if (levelCompleted) return
        levelCompleted = true
        viewModelScope.launch {
            val current = dataStore.currentLevel.first()
            dataStore.updateCurrentLevel(maxOf(current, level.index + 1))
            dataStore.updateUsedHints(0)
            dataStore.incrementGamePlayCounter()
            trackMonitoringAction(MonitoringAction.JsGameLevelPassedByTrigger(jsGame, level))
            navigate(NavGraphDirections.toWinLevelFragment(jsGame, level))
            runCatching {
                questionDownloadManager.preloadNextQuestionsIfNeeded(
                    application, jsGame, level, PRELOAD_COUNT
                )
            }
        }
    }

    fun isHintConsumed(hintNumber: Int): Boolean = usedHints >= hintNumber

    fun isVideoAvailable(): Boolean = isRewardedVideoAvailable.value == true

    fun isRewardedAvailable() = isVideoAvailable()

    /** The ads stand-in has no second ad network to fall back on. */
    fun isBackupAvailable() = false

    fun canAlwaysOfferBackup() = false

    fun pause() {
        isPaused.value = true
        isPauseMenuShown.value = true
    }

    /** Closes the pause menu; without [continueLevel] the level starts again. */
    fun resume(continueLevel: Boolean) {
        isPaused.value = false
        isPauseMenuShown.value = false
        if (!continueLevel) startLevel(currentLevel, false, true)
    }

    fun isHintOneVisible(): Boolean = true

    fun isHintTwoVisible(): Boolean = true

    fun isHintThreeVisible(): Boolean = true

    /**
     * Opens the next of the three text hints and spends one of the user's hints.
     */
    fun useHint() {
        if (usedHints >= HINTS_PER_LEVEL) return
        usedHints++
        rewardEvents.value = Event(usedHints)
        viewModelScope.launch {
            dataStore.updateUsedHints(usedHints)
            gamePlayManager.decreaseHintCount()
        }
    }

    fun rewardRequest(): MutableLiveData<RewardEvent> = rewardRequestLiveData

    /** A rewarded video, or an interstitial that the JS game asked for as a reward, pays under the reward's name. */
    fun onRewardReceived(reward: LevelPlayReward) {
        onRewarded(reward.name)
    }

    fun trackMonitoringAction(action: MonitoringAction) {
        logEvent(action)
    }

    fun logMonitoringAction(action: MonitoringAction) = trackMonitoringAction(action)

    fun trackAction(action: MonitoringAction) = trackMonitoringAction(action)

    fun sendEvent(event: MonitoringEvent) = logEvent(event)

    /** The level's page is shown and the level not yet completed. */
    val isActive get() = isLoading.value == false
    val isCompleted get() = levelCompleted

    class Factory(
        private val application: Application,
        private val gamePlayManager: GamePlayManager,
        private val game: JsGame,
        private val level: GameLevel,
        private val questionDownloadManager: QuestionDownloadManager =
            QuestionDownloadManager.create(application)
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GamePlayViewModel(application, gamePlayManager, game, level, questionDownloadManager) as T
    }

    class GamePlayViewModelFactory(
        application: Application,
        gamePlayManager: GamePlayManager,
        game: JsGame,
        level: GameLevel,
        questionDownloadManager: QuestionDownloadManager
    ) : ViewModelProvider.Factory by Factory(application, gamePlayManager, game, level, questionDownloadManager)

    companion object {
        const val HINTS_PER_LEVEL = 3
        const val PRELOAD_COUNT = 3
    }
}
