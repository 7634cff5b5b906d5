/*
 * Turns the outcome of one quest level into display state for the result screen. Every LiveData
 * except the event holders is filled once at construction from the win-or-lose flag, the quest and
 * the finished question item. On creation the streak is tracked. The screen then calls next or
 * switchQuests, which either hand the next questions to the host through pendingLiveData or
 * navigate back. Factory builds the ViewModel from the navigation arguments.
 */
package de.dralelia.multiplication.table.ui.quest.ui.result

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel
import de.dralelia.multiplication.table.base.abstracts.ToolbarHandler
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@FlowPreview
class QuestResultViewModel(
  private val application: Application,
  private val isLoseScreen: Boolean,
  private val questQuestionItem: QuestQuestionItemUi,
  private val quest: Quest,
  private val streakManager: StreakManager
) : BaseNavigationViewModel(application),
  ToolbarHandler {

  val isLoseLiveData = MutableLiveData(isLoseScreen)
  /**
   * The icon name is chosen by the flag and turned into a URL for this quest by QuestUtils.
   */
  val iconLiveData = MutableLiveData(
    QuestUtils.getEventImageUrl(
      quest,
      if (isLoseScreen) "ic_quest_lose_level" else "ic_quest_win_level"
    )
  )

  val titleLiveData = MutableLiveData(
    application.getString(
      if (isLoseScreen) R.string.quest_level_lost
      else R.string.quest_level_completed
    )
  )

  val themeLiveData = MutableLiveData(
    if (isLoseScreen) R.style.Theme_QuestResultRed
    else R.style.Theme_QuestResultGreen
  )

  /**
   * questionIndex is zero-based. A win at questionIndex 9 of 10 shows "10 / 10". A loss at
   * questionIndex 4 leaves out the failed question and shows "4 / 10".
   */
  val scoreLiveData = MutableLiveData(
    String.format(
      "%s / %s",
      if (!isLoseScreen) questQuestionItem.questionIndex + 1
      else questQuestionItem.questionIndex,
      questQuestionItem.questionsCount
    )
  )

  /**
   * Adding 1 to levelIndex turns the zero-based index into the level number shown, so index 0
   * displays as level 1.
   */
  val subtitleLiveData = MutableLiveData(
    if (isLoseScreen) application.getString(
      R.string.quest_level_lost_message,
      (questQuestionItem.levelIndex + 1)
    )
    else application.getString(
      R.string.quest_level_completed_message,
      (questQuestionItem.levelIndex + 1).toString()
    )
  )

  /** The questions to play next, handed to the host. */
  val pendingLiveData = MutableLiveData<Event<List<QuestQuestionItemUi>>>()

  /** Messages for the player, such as the break before the next level. */
  val messageLiveData = MutableLiveData<Event<String>>()

  val rewardAnimationEndEvent = MutableLiveData<Event<Unit>>()

  init {
    // The streak is tracked once per ViewModel instance inside viewModelScope, so the work is
    // cancelled if the ViewModel is cleared before it finishes.
    viewModelScope.launch {
      val streakResponse = streakManager.trackStreak()
      trackStreakResultEvent.value = Event(streakResponse to 0f)
    }
  }

  fun showInterstitialIfNeeded() {
    viewModelScope.launch {
      // After a 400 ms wait, the message appears only when levelIndex is above 0, so finishing the
      // first level never shows it.
      delay(400)

      if (questQuestionItem.levelIndex > 0) {
        messageLiveData.value =
          Event(application.getString(R.string.quest_interstitial_resume_later))
      }
    }
  }

  /**
   * A won level goes on with the next one, a lost level is played again; after the last level
   * the map shows the finished quest.
   */
  fun next() {
    // A win at levelIndex 2 builds level 3, and a loss at levelIndex 2 rebuilds level 2. An empty
    // list means there is no such level, so the player goes back to the map.
    val nextLevel = if (isLoseScreen) questQuestionItem.levelIndex else questQuestionItem.levelIndex + 1
    val questions = QuestUtils.buildLevelQuestions(quest, nextLevel)
    if (questions.isEmpty()) {
      navigateBack()
    } else {
      pendingLiveData.value = Event(questions)
    }
  }

  /** Back to the quest map. */
  fun switchQuests() {
    navigateBack()
  }

  override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.QuestLevelFinishScreen.instance

  class Factory(
    private val application: Application,
    private val navArgs: QuestResultFragmentArgs,
    private val streakManager: StreakManager
  ) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always builds a QuestResultViewModel, so it only suits
     * requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = QuestResultViewModel(
      application, navArgs.isLoseScreen, navArgs.questQuestionItem, navArgs.quest, streakManager
    ) as T
  }
}
