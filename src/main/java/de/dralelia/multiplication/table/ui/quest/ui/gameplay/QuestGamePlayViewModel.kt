/*
 * Runs one question of a quest level. In init it loads the hint count, and refreshHintState turns
 * that count into the hint button's state. showQuestion loads either a web page or a native
 * question. The answered flag makes only the first outcome count. finishQuestLevel saves progress
 * and keys, then opens the finish screen; onWrongClick opens it at once. A hint is paid from the
 * count in onHintClick. Otherwise offerRewardedVideo marks a pending reward, and the reward
 * callback shows the hint. Most state reaches the view through LiveData fields and one-time
 * Events.
 */
package de.dralelia.multiplication.table.ui.quest.ui.gameplay

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import com.unity3d.mediation.rewarded.LevelPlayReward
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.WebViewHolder
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringPayload
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppStringProvider

/**
 * One question of a quest level: a right answer moves on, a wrong one loses the level; hints are
 * paid from the quest's hint count, or by a rewarded video once none are left.
 */
class QuestGamePlayViewModel(
    private val app: Application,
    private val gamePlayManager: QuestGamePlayManager,
    val questQuestionItem: QuestQuestionItemUi,
    val quest: Quest
) : BaseNavigationViewModel(app) {

    /**
     * pendingReward only uses this as a marker: any non-null value means a reward is awaited, and
     * only NO_TOOLTIP is ever assigned.
     */
    enum class TooltipType {
        NO_INTERNET,
        NO_VIDEO,
        NO_TOOLTIP
    }

    /**
     * The same singleton as the quest map, so hint, level and key counts agree between screens.
     */
    private val repository = QuestDataSourceRepository.getInstance(app)

    var webViewHolder: WebViewHolder? = null
    val hasRewardedAd = true
    val isRewardedVideoAvailable = MutableLiveData(false)
    /**
     * Read once, when the view model is made, and kept for its whole life.
     */
    val isRightToLeftVar: Boolean =
        app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    val isQuestionTextVisibleLiveData = MutableLiveData(false)
    val questionTextLiveData = MutableLiveData<String>()
    val isQuestionVisibleLiveData = MutableLiveData(false)
    val answerTextLiveData = MutableLiveData<String>()
    val isAnswerVisibleLiveData = MutableLiveData(false)
    val isAnswerCorrectLiveData = MutableLiveData<Boolean>()
    val isAnswerStatusVisibleLiveData = MutableLiveData(false)
    val livesTextLiveData = MutableLiveData<String>()
    val isHintVisibleLiveData = MutableLiveData(false)
    val showToastEvent = MutableLiveData(false)
    val isProgressVisibleLiveData = MutableLiveData(false)
    val errorEvent = MutableLiveData<String>()
    val rewardedAdLiveEvent = MutableLiveData<Event<String>>()
    val isAdProgressVisible = MutableLiveData(false)
    val hideKeyboardLiveEvent = MutableLiveData<Event<Unit>>()
    val loadUrlLiveEvent = MutableLiveData<Event<String>>()
    val showNextDifferenceLiveEvent = MutableLiveData<Event<Unit>>()
    val questionLiveEvent = MutableLiveData<Event<QuestQuestionItemUi>>()
    val movesFinishedLiveEvent = MutableLiveData<Event<Unit>>()
    val loadRewardedAdLiveEvent = MutableLiveData<Event<Unit>>()

    private val hintState = MutableLiveData<QuestGamePlayState.HintState>()
    private val hintButtonEnabled = MutableLiveData(true)
    private val hintTooltipText = MutableLiveData(AppStringProvider(this, 0).invoke() as String)
    private val skipTooltipText = MutableLiveData(AppStringProvider(this, 1).invoke() as String)
    private val tooltipEvent = MutableLiveData<Event<String?>>()
    private val noVideoEvent = MutableLiveData<Event<Unit>>()
    private val skipEnabled = MutableLiveData(true)
    private val skipUnavailableEvent = MutableLiveData<Event<Unit>>()
    /**
     * Holds the init load of the hint state, so callers can wait for it or cancel it.
     */
    private var hintJob: Job? = null
    /**
     * Null means no rewarded video was asked for, and any reward that arrives is ignored.
     */
    private var pendingReward: TooltipType? = null
    /**
     * Reset by showQuestion and set by the first outcome, so a second outcome for the same
     * question is dropped.
     */
    private var answered = false

    init {
        // viewModelScope runs on the main thread, so the LiveData values set in refreshHintState
        // are set directly.
        hintJob = viewModelScope.launch { refreshHintState() }
    }

    private suspend fun refreshHintState() {
        // first() reads one snapshot and does not watch for changes, so onHintClick calls this
        // again after spending a hint.
        val count = repository.getUserHintsCountFlow(quest.defaultHints, quest.id).first()
        livesTextLiveData.value = app.getString(R.string.quest_hints_left, count)
        isHintVisibleLiveData.value = true
        // A count of 3 gives HintCountToShow(3); a count of 0 or below gives AdState.
        hintState.value = if (count > 0) {
            QuestGamePlayState.HintState.HintCountToShow(count)
        } else {
            QuestGamePlayState.HintState.AdState
        }
        hintButtonEnabled.value = true
    }

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.GamePlayScreenQuest(
        Screen.QUEST_GAMEPLAY, MonitoringPayload.buildQuestParams(questQuestionItem)
    )

    fun trackEvent(event: MonitoringEvent) {
        logEvent(event)
    }

    val questLevel get() = questQuestionItem

    /** A tap beside the question closes the keyboard and gives the hint button back. */
    val clickEvent get() = hideKeyboardLiveEvent

    fun applyState(hintEnabled: Boolean) {
        hintButtonEnabled.value = hintEnabled
    }

    /**
     * Runs in viewModelScope, so the spend is cancelled if the view model is cleared.
     */
    fun useHint() {
        viewModelScope.launch { onHintClick() }
    }

    /**
     * Web questions load their page into the shared web view; the others go to a native view.
     */
    fun showQuestion(isRestored: Boolean) {
        // Cleared so that a question shown again can be answered again.
        answered = false
        when (val item = questQuestionItem.questionItem) {
            is QuestQuestionItem.QuestionWebView -> {
                isProgressVisibleLiveData.value = true
                // Every game other than FIND_DIFFERENCES uses the brain-over assets path.
                val path = when (JsGame.fromName(item.jsGame)) {
                    JsGame.FIND_DIFFERENCES -> JsGame.PATH_FIND_DIFFERENCES_ASSETS
                    else -> JsGame.PATH_BRAIN_OVER_ASSETS
                }
                // The path is a format string filled with the question's level, and the title-off
                // parameter is appended.
                loadUrlLiveEvent.value = Event(path.format(item.level) + JsGame.PARAM_TITLE_OFF)
            }
            else -> {
                // For question 2 of 5 the string is filled with 2 and 5.
                questionTextLiveData.value = app.getString(
                    R.string.quest_question_number, questQuestionItem.orderNum, questQuestionItem.questionsCount
                )
                isQuestionTextVisibleLiveData.value = true
                isQuestionVisibleLiveData.value = true
                questionLiveEvent.value = Event(questQuestionItem)
            }
        }
    }

    fun onResume() {
        // Asks for a rewarded ad to load on each resume.
        loadRewardedAdLiveEvent.value = Event(Unit)
    }

    fun onQuestionComplete() {
        // The first outcome wins; a repeated completion, or a completion after onWrongClick, is
        // ignored.
        if (answered) return
        answered = true
        isAnswerCorrectLiveData.value = true
        isAnswerStatusVisibleLiveData.value = true
        hideKeyboardLiveEvent.value = Event(Unit)
        // Only signals the view; unlike onWrongClick, this does not navigate.
        movesFinishedLiveEvent.value = Event(Unit)
    }

    /**
     * A wrong click in a web question loses the level, as a wrong answer does.
     */
    fun onWrongClick() {
        // Shares the answered flag with onQuestionComplete.
        if (answered) return
        answered = true
        isAnswerCorrectLiveData.value = false
        isAnswerStatusVisibleLiveData.value = true
        // The first argument is true here and false in finishQuestLevel, which tells the finish
        // screen which outcome it is.
        navigate(
            QuestGamePlayFragmentDirections.ActionQuestGamePlayFragmentToQuestItemFinishFragment(
                true, quest, questQuestionItem
            )
        )
    }

    fun onWebViewProgressChanged(progress: Int) {
        // Progress 60 keeps the spinner shown; 100 hides it.
        isProgressVisibleLiveData.value = progress < 100
    }

    /**
     * The last question was right: the level counts as finished, its keys are added and the win
     * screen opens.
     */
    fun finishQuestLevel() {
        viewModelScope.launch {
            val finished = repository.getFinishedLevelsFlow(quest.id).first()
            // Only a level beyond the saved progress raises it and pays keys. Finishing levelIndex
            // 3 with 3 levels saved sets 4. Replaying levelIndex 1 pays nothing.
            if (questQuestionItem.levelIndex + 1 > finished) {
                repository.setFinishedLevels(quest.id, questQuestionItem.levelIndex + 1)
                val reward = quest.sections[questQuestionItem.sectionIndex]
                    .items[questQuestionItem.itemIndex].reward
                // The new total is the stored keys plus the level's reward: 5 + 2 = 7.
                repository.setKeys(quest.id, repository.getKeysFlow(quest.id).first() + reward)
            }
            // Navigation comes after both writes in the same coroutine, so the finish screen reads
            // the updated counts.
            navigate(
                QuestGamePlayFragmentDirections.ActionQuestGamePlayFragmentToQuestItemFinishFragment(
                    false, quest, questQuestionItem
                )
            )
        }
    }

    fun onRewardedVideoAdRewarded(reward: LevelPlayReward) {
        // pendingReward is cleared before the hint is shown, so a second reward callback cannot
        // show the hint twice.
        when (pendingReward) {
            null -> return
            else -> {
                pendingReward = null
                hintState.value = QuestGamePlayState.HintState.HintAvailableToShow
                showHintToUser()
            }
        }
    }

    /** With a video ready, a tooltip's offer goes on to it; its reward shows the hint. */
    fun offerRewardedVideo(text: String) {
        // With no video ready, nothing happens and pendingReward stays as it was.
        if (isRewardedVideoAvailable.value != true) return
        // Set before the event is sent, so the reward callback accepts the reward that follows.
        pendingReward = TooltipType.NO_TOOLTIP
        rewardedAdLiveEvent.value = Event(text)
    }

    fun getHintJob(): Job? = hintJob

    fun getHintButtonEnabled(): MutableLiveData<Boolean> = hintButtonEnabled

    fun getHintState(): MutableLiveData<QuestGamePlayState.HintState> = hintState

    fun getHintTooltipText(): MutableLiveData<String> = hintTooltipText

    fun getSkipTooltipText(): MutableLiveData<String> = skipTooltipText

    fun getTooltipEvent(): MutableLiveData<Event<String?>> = tooltipEvent

    fun getNoVideoEvent(): MutableLiveData<Event<Unit>> = noVideoEvent

    fun getSkipEnabled(): MutableLiveData<Boolean> = skipEnabled

    fun getSkipUnavailableEvent(): MutableLiveData<Event<Unit>> = skipUnavailableEvent

    fun showHintToUser() {
        hintButtonEnabled.value = true
        navigate(
            QuestGamePlayFragmentDirections.ActionQuestGamePlayFragmentToQuestHintFragment(questQuestionItem)
        )
    }

    /**
     * Spends one of the quest's hints on this question and shows it.
     */
    suspend fun onHintClick() {
        // Refreshes after the manager call, so the count shown is the stored one.
        // HintAvailableToShow is set after the refresh because the refresh would otherwise replace
        // it with a count or AdState.
        gamePlayManager.decreaseHintCount(quest)
        refreshHintState()
        hintState.value = QuestGamePlayState.HintState.HintAvailableToShow
        showHintToUser()
    }

    fun showHintTooltip(text: String) {
        // Shows the text and gives the hint button back.
        hintTooltipText.value = text
        tooltipEvent.value = Event(text)
        hintButtonEnabled.value = true
    }

    fun showSkipTooltip(text: String) {
        skipTooltipText.value = text
        // Uses the same tooltipEvent as the hint tooltip; only the stored text differs.
        tooltipEvent.value = Event(text)
    }
}
