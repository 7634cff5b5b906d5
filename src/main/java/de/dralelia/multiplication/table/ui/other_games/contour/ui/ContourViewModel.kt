/*
 * Drives the contour mini-game screen. On creation it reads the saved level from
 * ContourDataSourceRepository and posts either a game-completed event or the level label, then
 * parses that level's SVG asset off the main thread into svgData. Once the SVG is loaded it uses a
 * remote config value and the stored tutorial flag to decide whether to post a tutorial step
 * event. UI callbacks report completion, restarts, losses and hints, and passCurrentLevel logs
 * analytics, saves the next level and emits nextLevelEvent or gameCompletedEvent. currentLevel,
 * attemptCount and tutorialVersion are shared between these coroutines and callbacks.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui

import android.app.Application
import android.util.Xml
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.Action
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.other_games.contour.data.ContourDataSourceRepository
import de.dralelia.multiplication.table.ui.other_games.contour.data.ContourSvgParser
import de.dralelia.multiplication.table.ui.other_games.contour.model.ContourSvgData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MiscUtils
import javax.inject.Inject
import kotlin.reflect.KClass

@HiltViewModel
class ContourViewModel @Inject constructor(
    application: Application,
    private val svgParser: ContourSvgParser
) : BaseViewModel(application) {

    /**
     * Built on first access, which happens in loadLevel during init.
     */
    private val dataSourceRepository by lazy { ContourDataSourceRepository(application) }
    val lazyDefaultLevel: Lazy<Boolean> = lazy { false }

    val levelText = MutableLiveData<String>()
    val svgData = MutableLiveData<ContourSvgData>()
    val nextLevelEvent = MutableLiveData<Event<Int>>()
    val gameCompletedEvent = MutableLiveData<Event<Unit>>()
    val isLoading = MutableLiveData(false)
    val hintEvent = MutableLiveData<Event<Int>>()
    val errorEvent = MutableLiveData<Event<Int>>()
    val navigationEvent = MutableLiveData<Event<Unit>>()
    val tutorialStepOneEvent = MutableLiveData<Event<Unit>>()
    val tutorialStepTwoEvent = MutableLiveData<Event<Unit>>()

    private val tutorialShownState = lazy { false }

    /**
     * Zero-based, so the displayed level and the analytics level_number are currentLevel + 1.
     */
    private var currentLevel: Int = 0
    private var tutorialVersion: Int = 0
    /**
     * Counts lose animations and is reported on success as attemptCount + 1, so two losses give
     * attempt "3".
     */
    private var attemptCount: Int = 0

    /**
     * Loading starts as soon as the ViewModel is created, so observers get data without an
     * explicit call.
     */
    init {
        loadLevel()
    }

    private fun loadLevel() {
        viewModelScope.launch {
            currentLevel = dataSourceRepository.getCurrentLevel()
            // A stored level at or past TOTAL_LEVELS means every level is done, so the label and
            // SVG are not loaded.
            if (currentLevel >= TOTAL_LEVELS) {
                MiscUtils.postEvent(Unit, gameCompletedEvent)
                return@launch
            }

            // Shows the one-based number, so stored level 0 displays as level 1.
            levelText.value = getApplication<Application>().getString(R.string.game_level, currentLevel + 1)

            loadSvgData(currentLevel)
        }
    }

    /**
     * Runs in its own coroutine, so loadLevel's coroutine does not wait for parsing.
     */
    private fun loadSvgData(level: Int) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                // These sizes are used when the asset has no usable viewBox or cannot be read.
                var svgWidth = 380f
                var svgHeight = 575f
                val paths = mutableListOf<String>()
                try {
                    // Assets are named by zero-based level, so level 0 reads contour/0.svg.
                    val inputStream = svgParser.application.assets.open("contour/$level.svg")
                    val parser = Xml.newPullParser()
                    parser.setInput(inputStream, "UTF-8")

                    var eventType = parser.eventType
                    // Walks every XML event and acts only on svg and path start tags at any depth,
                    // so paths inside groups are also collected.
                    while (eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                        if (eventType == org.xmlpull.v1.XmlPullParser.START_TAG) {
                            when (parser.name) {
                                "svg" -> {
                                    // If parseViewBox returns null, the default size stays.
                                    val dimensions = ContourSvgParser.parseViewBox(parser)
                                    if (dimensions != null) {
                                        svgWidth = dimensions.first.toFloat()
                                        svgHeight = dimensions.second.toFloat()
                                    }
                                }
                                "path" -> {
                                    val d = parser.getAttributeValue(null, "d")
                                    // Missing or blank d attributes are skipped, so each list
                                    // entry is a non-blank path string.
                                    if (!d.isNullOrBlank()) {
                                        paths.add(d)
                                    }
                                }
                            }
                        }
                        eventType = parser.next()
                    }
                    inputStream.close()
                } catch (t: Throwable) {
                    // Ignore
                }
                // If parsing throws, the data keeps the paths collected before the failure and the
                // size set so far.
                ContourSvgData(svgWidth, svgHeight, ArrayList(paths))
            }
            // Assigned after withContext returns, back in the launching coroutine.
            svgData.value = data
            logEvent(
                MonitoringAction.ContourLevelStart(
                    Action.CONTOUR_LEVEL_START,
                    mapOf("level_number" to (level + 1).toString())
                )
            )

            // Check tutorial logic
            val isShown = withContext(Dispatchers.IO) {
                // The stored flag is read on the IO dispatcher before the tutorial decision below.
                dataSourceRepository.isTutorialShown()
            }
            ConfigRepository.remoteConfigManager
            // Tutorial version is read from remote config as a Long
            val valueType: KClass<*> = Long::class
            // valueType is fixed to Long::class, so the Long branch runs and its result is cast
            // and narrowed to Int.
            val rawVersion = (when (valueType) {
                Boolean::class -> MiscUtils.getRemoteConfigBoolean("contour_tutorial_version")
                Long::class -> MiscUtils.getRemoteConfigLong("contour_tutorial_version")
                else -> Firebase.remoteConfig.getValue("contour_tutorial_version")
            } as Long).toInt()
            // Only 1 and 2 select a tutorial; any other value, such as 5, becomes 0, which means
            // no tutorial.
            val version = if (rawVersion == 1 || rawVersion == 2) {
                rawVersion
            } else {
                0
            }

            // A tutorial runs only on the first level, when enabled remotely and not yet marked
            // shown; a restart on level 0 repeats this check.
            if (currentLevel == 0 && version != 0 && !isShown) {
                // Kept so that onTutorialDismissed can log which version ended.
                tutorialVersion = version
                logEvent(
                    MonitoringAction.ContourTutorialStart(
                        Action.CONTOUR_TUTORIAL_START,
                        mapOf("version" to version.toString())
                    )
                )
                if (version == 1) {
                    MiscUtils.postEvent(Unit, tutorialStepOneEvent)
                } else if (version == 2) {
                    MiscUtils.postEvent(Unit, tutorialStepTwoEvent)
                }
            }
        }
    }

    override fun getMonitoringScreen(): MonitoringScreen {
        return MonitoringScreen.ContourGameplayScreen.instance
    }

    /**
     * Reads tutorialShownState, which starts as false, not the persisted flag in
     * dataSourceRepository.
     */
    val isTutorialShown: Boolean by tutorialShownState

    /**
     * Logs the end with the stored version before resetting it to 0, then persists the flag so
     * later loads of level 0 skip the tutorial.
     */
    fun onTutorialDismissed() {
        logEvent(
            MonitoringAction.ContourTutorialEnd(
                Action.CONTOUR_TUTORIAL_END,
                mapOf("version" to tutorialVersion.toString())
            )
        )
        tutorialVersion = 0
        viewModelScope.launch {
            dataSourceRepository.markTutorialShown()
        }
    }

    fun onHintClick() {
        hintEvent.value = Event(R.string.main_hint_reward)
    }

    fun onRestartClick() {
        // Reparses the same level's SVG and reruns the tutorial check, leaving currentLevel and
        // attemptCount unchanged.
        loadSvgData(currentLevel)
    }

    fun onContourCompleted() {
        passCurrentLevel(false)
    }

    fun onContourLoseAnimationEnd() {
        attemptCount++
    }

    /**
     * Used both for completion (skipped = false) and for skipping; logging happens immediately,
     * while saving happens in a coroutine.
     */
    fun passCurrentLevel(skipped: Boolean) {
        val levelNumber = currentLevel + 1
        // apply sets the postfix on the Action value itself before it is passed along.
        logEvent(
            MonitoringAction.ContourLevelPassed(
                Action.CONTOUR_LEVEL_PASSED.apply { setPostfix("") },
                mapOf("level_number" to levelNumber.toString())
            )
        )

        val levelPassedByTrigger = MonitoringAction.ContourLevelPassedByTrigger(levelNumber)
        // The milestone action is logged only when ContourLevelPassedByTrigger flags this level
        // number.
        if (levelPassedByTrigger.isMilestone) {
            logEvent(levelPassedByTrigger)
        }

        if (skipped) {
            logEvent(
                MonitoringAction.ContourLevelSkip(
                    Action.CONTOUR_LEVEL_SKIP,
                    mapOf("level_number" to levelNumber.toString())
                )
            )
        } else {
            logEvent(
                MonitoringAction.ContourLevelSuccess(
                    Action.CONTOUR_LEVEL_SUCCESS,
                    mapOf(
                        "level_number" to levelNumber.toString(),
                        "attempt" to (attemptCount + 1).toString()
                    )
                )
            )
        }

        // At currentLevel 193, nextLevel is 194, which equals TOTAL_LEVELS and completes the game.
        val nextLevel = currentLevel + 1
        viewModelScope.launch {
            // Saved before the event is posted, so a later loadLevel reads the advanced level.
            dataSourceRepository.updateCurrentLevel(nextLevel)
            if (nextLevel >= TOTAL_LEVELS) {
                MiscUtils.postEvent(Unit, gameCompletedEvent)
            } else {
                // Carries the one-based number of the level just passed, not of the next level.
                nextLevelEvent.value = Event(levelNumber)
            }
        }
    }

    companion object {
        /**
         * Levels run from 0 to 193, and a saved level of 194 means the game is complete.
         */
        private const val TOTAL_LEVELS = 194
    }
}
