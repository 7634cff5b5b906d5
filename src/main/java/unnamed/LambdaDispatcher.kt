/*
 * Runs one of several bodies picked by kind, each casting target and p1 to fixed types. Kinds 0
 * and 3 take an IntSize from a layout callback. Kind 1 measures text. Kinds 2 and 4 hook view
 * models into Compose effect scopes and register a cleanup. Kinds 18 to 24 each build a new quest
 * view model from the target screen's application context and arguments. Any other kind returns
 * Unit without touching target or p1.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.aldatra.mathsprint.ui.dialog.win.MathSprintWinDialogViewModel
import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel
import com.aldatra.mathsprint.ui.gameplay.render.measureBubbleText
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialViewModel
import de.dralelia.multiplication.table.ui.quest.QuestHostActivity
import de.dralelia.multiplication.table.ui.quest.QuestHostActivityViewModel
import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayFragment
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayManager
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayViewModel
import de.dralelia.multiplication.table.ui.quest.ui.hint.QuestHintDialogFragment
import de.dralelia.multiplication.table.ui.quest.ui.hint.QuestHintViewModel
import de.dralelia.multiplication.table.ui.quest.ui.quest.QuestFragment
import de.dralelia.multiplication.table.ui.quest.ui.quest.QuestViewModel
import de.dralelia.multiplication.table.ui.quest.ui.result.QuestResultFragment
import de.dralelia.multiplication.table.ui.quest.ui.result.QuestResultViewModel
import de.dralelia.multiplication.table.ui.quest.ui.reward.QuestRewardFragment
import de.dralelia.multiplication.table.ui.quest.ui.reward.QuestRewardViewModel
import de.dralelia.multiplication.table.ui.quest.ui.rewards.QuestRewardsFragment
import de.dralelia.multiplication.table.ui.quest.ui.rewards.QuestRewardsViewModel

/**
 * A [Function1] whose [kind] selects the body that [invoke] runs; [target] is the object that body
 * works on.
 */
class LambdaDispatcher(
  val target: Any?,
  val kind: Byte,
) : Function1<Any?, Any?> {
  /**
   * Each kind casts target and p1 to fixed types, so a mismatched pair throws ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
    // Kind 0 stores the new playfield size in the session and refreshes the frame, then returns
    // Unit.
    0 -> {
      (target as MathSprintViewModel).run {
            val size = p1 as IntSize
            val w = size.width.toFloat()
            val h = size.height.toFloat()
            val s = session
            // firstSize must be read before width is overwritten, because afterwards it would be
            // false whenever the new width is non-zero. For example, with a session width of 0 and
            // a size of 1080x1920, firstSize is true and catcherX becomes 540.
            val firstSize = s.width == 0f
            s.width = w
            s.height = h
            // first layout: center the catcher if it was never configured
            if (firstSize && w > 0f) s.catcherX = w / 2f
            // This runs after width, height and possibly catcherX are stored, so the frame update
            // sees the new values.
            updatePlayfieldFrame()
        }
      Unit
    }
    1 -> {
      // Kind 1 returns whatever measureBubbleText returns for the given measurer and text.
      measureBubbleText(target as TextMeasurer, p1 as String)
    }
    // The result of kind 2 is whatever onPauseOrDispose returns, which the effect scope needs
    // back.
    2 -> {
      val viewModel = target as MathSprintTutorialViewModel
      (p1 as LifecycleResumePauseEffectScope).run {
        // The view model is marked active before trackScreen runs. Either a pause or a dispose
        // undoes only the active flag.
        viewModel.setActive(true); viewModel.trackScreen()
        onPauseOrDispose { viewModel.setActive(false) }
      }
    }
    // Kind 3 passes the size to the target function as floats, so IntSize(300, 200) becomes (300f,
    // 200f).
    3 -> {
      (target as Function2<Float, Float, Unit>).invoke(((p1 as IntSize).width).toFloat(), ((p1 as IntSize).height).toFloat())
      Unit
    }
    // The result of kind 4 is the value returned by onDispose, which the DisposableEffect scope
    // expects.
    4 -> {
      val viewModel = target as MathSprintWinDialogViewModel
        (p1 as DisposableEffectScope).run {
          viewModel.trackScreen()
          // Every trackScreen here is paired with clearing screenTracked when the effect leaves.
          onDispose { viewModel.screenTracked = false }
        }
    }
    // The Application is taken from the fragment context's application context, and the quest
    // comes from the fragment's navigation arguments.
    18 -> {
      (target as QuestFragment).run { QuestViewModel(requireContext().applicationContext as Application, navArgs.quest) }
    }
    19 -> {
      (target as QuestGamePlayFragment).run {
        val app = requireContext().applicationContext as Application
        // The gameplay manager wraps the repository instance obtained for this Application and is
        // handed to the new view model.
        QuestGamePlayViewModel(
        app = app,
        gamePlayManager = QuestGamePlayManager(QuestDataSourceRepository.getInstance(app)),
        questQuestionItem = navArgs.questQuestionItem,
        quest = navArgs.quest,
      ) }
    }
    20 -> {
      (target as QuestHintDialogFragment).run { QuestHintViewModel(
        application = requireContext().applicationContext as Application,
        questionItem = navArgs.questQuestionItem
      ) }
    }
    // An activity is already a context, so it reads applicationContext directly instead of going
    // through requireContext.
    21 -> {
      (target as QuestHostActivity).run { QuestHostActivityViewModel(applicationContext as Application) }
    }
    // streakManager is read from the fragment itself, while the other values come from its
    // navigation arguments.
    22 -> {
      (target as QuestResultFragment).run { QuestResultViewModel(
        application = requireContext().applicationContext as Application,
        isLoseScreen = navArgs.isLoseScreen,
        questQuestionItem = navArgs.questQuestionItem,
        quest = navArgs.quest,
        streakManager = streakManager
      ) }
    }
    // This kind reads its reward from args rather than navArgs.
    23 -> {
      (target as QuestRewardFragment).run { QuestRewardViewModel(
        app = requireContext().applicationContext as Application,
        reward = args.imageReward
      ) }
    }
    24 -> {
      (target as QuestRewardsFragment).run { QuestRewardsViewModel(
        app = requireContext().applicationContext as Application,
        quest = navArgs.quest,
        isQuestCompleted = navArgs.isQuestCompleted
      ) }
    }
    else -> Unit
  }
}
