package unnamed

import android.app.Application
import android.view.MotionEvent
import android.view.View
import androidx.collection.MutableObjectList
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.dragAndDropRequestPermission
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.layout.OnVisibilityChangedNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.datastore.core.MultiProcessCoordinator
import androidx.datastore.core.util.a
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase
import com.aldatra.mathsprint.ui.dialog.win.MathSprintWinDialogViewModel
import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel
import com.aldatra.mathsprint.ui.gameplay.render.measureBubbleText
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialViewModel
import com.ironsource.Ae
import com.ironsource.Ne
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoGameFragment
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoUI
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoUIState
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
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.internal.ContextScope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer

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
   * Any kind outside 0 to 28 falls to the last branch and is treated as the RoomConnectionManager
   * case.
   */
  @OptIn(InternalSerializationApi::class)
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
    0 -> {
      (target as MathSprintViewModel).run {
            val size = p1 as IntSize
            val w = size.width.toFloat()
            val h = size.height.toFloat()
            val s = session
            // This must be read before width is overwritten, or it could never be true. For
            // example, a session with width 0 that receives 1080x1920 sets catcherX to 540.
            val firstSize = s.width == 0f
            s.width = w
            s.height = h
            // first layout: center the catcher if it was never configured
            if (firstSize && w > 0f) s.catcherX = w / 2f
            updatePlayfieldFrame()
        }
      Unit
    }
    1 -> {
      (target as TextMeasurer).measureBubbleText(p1 as String)
    }
    2 -> {
      val viewModel = target as MathSprintTutorialViewModel
      (p1 as LifecycleResumePauseEffectScope).run {
        // The view model is marked active before onScreenShown runs. Either a pause or a dispose
        // undoes only the active flag.
        viewModel.setActive(true); viewModel.onScreenShown()
        onPauseOrDispose { viewModel.setActive(false) }
      }
    }
    3 -> {
      (target as Function2<Float, Float, Unit>).invoke(((p1 as IntSize).width).toFloat(), ((p1 as IntSize).height).toFloat())
      Unit
    }
    4 -> {
      val viewModel = target as MathSprintWinDialogViewModel
        (p1 as DisposableEffectScope).run {
          viewModel.onScreenShown()
          // Every onScreenShown here is paired with one onScreenHidden when the effect leaves.
          onDispose { viewModel.onScreenHidden() }
        }
    }
    5 -> {
      val scope = target as ContextScope
      val file = p1 as File
      MultiProcessCoordinator(a(scope), file)
    }
    6 -> {
      Ne.p(target as Ne, p1 as Ae)
    }
    7 -> {
      (target as MutableObjectList<Modifier.Element>).add(p1 as Modifier.Element)
      // This always reports true after adding the element.
      true
    }
    8 -> {
      (p1 as ClassSerialDescriptorBuilder).annotations = (target as ObjectSerializer<*>).b
      Unit
    }
    9 -> {
      (target as OnVisibilityChangedNode).x2(p1 as RelativeLayoutBounds)
      Unit
    }
    10 -> {
      p1 as InspectorInfo
      throw NullPointerException()
    }
    11 -> {
      val pagerState = target as PagerState
      val scope = p1 as NestedPrefetchScope
      // Reads made while scheduling are not observed, so a change in pagerState does not re-run
      // this prefetch by itself.
      Snapshot.withoutReadObservation { scope.schedulePrefetch(pagerState.e) }
      Unit
    }
    12 -> {
      "'null' ${(p1 as FontVariation.Setting).toVariationValue(target as Density)}"
    }
    13 -> {
      "${(target as SerialDescriptor).getElementName(p1 as Int)}: ${(target as SerialDescriptor).getElementDescriptor(p1 as Int).h()}"
    }
    14 -> {
      (target as PointerInteropFilter).onTouchEvent(p1 as MotionEvent)
      Unit
    }
    15 -> {
      val serializer = target as PolymorphicSerializer<*>
      (p1 as ClassSerialDescriptorBuilder).run { element("type", String.serializer().descriptor); element ("value", buildSerialDescriptor ("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)); annotations = emptyList() }
    }
    16 -> {
      (target as PowerMemoGameFragment).run {
        (p1 as PowerMemoUI?)?.let {
          val (game, state) = it; when (state) {
            PowerMemoUIState.APPEARING -> {
              cancelTimer()
              resetAnimations()
              binding?.animationView?.run {
                visibility = View.GONE; removeAllAnimatorListeners(); animation?.reset()
              }
              memoView?.setInfo (game.info)
              counterView?.text = game.count.toString()
              memoView?.setLocked(true)
              memoView?.recyclerView?.run {
                scheduleLayoutAnimation()
                requestLayout()
              }
            }
            PowerMemoUIState.MEMORIZING -> {
              memoView?.setLocked(true)
              memoView?.openCorrectCells()
            }
            PowerMemoUIState.PREPARING -> {
              memoView?.setLocked(true)
              memoView?.closeOpenedCells()
            }
            PowerMemoUIState.SOLVING -> {
              memoView?.setLocked(false)
              // With startSeconds 30, totalMs is 30000, so the bar grows from 0 to full width over
              // 30 seconds.
              val handler = handler
              currentSeconds = startSeconds
              val totalMs = currentSeconds.toLong() * 1000L
              binding?.run {
                progressView.setBackgroundResource(R.drawable.timer_long_shape)
                hintView.visibility = View.GONE
                countdownText.text = currentSeconds.toString()
              }
              binding?.progressView?.run {
                visibility = View.VISIBLE
                scaleX = 0f
                animate ().scaleX(1f).setDuration(totalMs).start ()
              }
              // The runnable is removed before reposting, so at most one copy is pending and it
              // fires 1000 ms later.
              handler.removeCallbacks(hideRunnable)
              handler.postDelayed(hideRunnable, 1000L)
            }
            PowerMemoUIState.FAILED -> {
              memoView?.setLocked(true)
              memoView?.openCorrectCells()
              cancelTimer()
            }
            PowerMemoUIState.COMPLETED -> {
              memoView?.setLocked(true)
              cancelTimer()
            }
            PowerMemoUIState.GAME_OVER -> {
              memoView?.setLocked(true)
              showGameOver()
            }
          }; setTimerRunning(state == PowerMemoUIState.SOLVING)
        }
      }
      Unit
    }
    17 -> {
      val progress = target as FloatProducer
      val receiver = p1 as SemanticsPropertyReceiver
        // The producer is invoked twice, once for the check and once for the value. Zero or
        // negative progress sets no range info, and positive progress is reported within 0..1.
        if (progress.invoke() > 0f) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(progress.invoke(), 0f..1f)
        }
      Unit
    }
    18 -> {
      (target as QuestFragment).run { QuestViewModel(requireContext().applicationContext as Application, navArgs.value.quest) }
    }
    19 -> {
      (target as QuestGamePlayFragment).run {
        val app = requireContext().applicationContext as Application
        QuestGamePlayViewModel(
        app = app,
        gamePlayManager = QuestGamePlayManager(QuestDataSourceRepository.getInstance(app)),
        questQuestionItem = navArgs.value.questQuestionItem,
        quest = navArgs.value.quest,
      ) }
    }
    20 -> {
      (target as QuestHintDialogFragment).run { QuestHintViewModel(
        app = requireContext().applicationContext as Application,
        questHint = navArgs.value.questQuestionItem
      ) }
    }
    21 -> {
      (target as QuestHostActivity).run { QuestHostActivityViewModel(applicationContext as Application) }
    }
    22 -> {
      (target as QuestResultFragment).run { QuestResultViewModel(
        app = requireContext().applicationContext as Application,
        isLose = navArgs.isLose,
        questionItem = navArgs.questionItem,
        quest = navArgs.quest,
        streakManager = streakManager
      ) }
    }
    23 -> {
      (target as QuestRewardFragment).run { QuestRewardViewModel(
        app = requireContext().applicationContext as Application,
        reward = args.reward
      ) }
    }
    24 -> {
      (target as QuestRewardsFragment).run { QuestRewardsViewModel(
        app = requireContext().applicationContext as Application,
        quest = navArgs.value.quest,
        isQuestCompleted = navArgs.value.isQuestCompleted
      ) }
    }
    25 -> {
      (target as ReceiveContentNode).dragAndDropRequestPermission(p1 as DragAndDropEvent)
      Unit
    }
    26 -> {
      val recomposer = target as Recomposer
      val cause = p1 as Throwable?
        val failure = CancellationException("Recomposer effect job completed", cause)
        var callingRecomposerUp: CancellableContinuationImpl<Unit>? = null
        // All state decisions are made inside this synchronized block.
        synchronized (recomposer.c) {
        val runnerJob = recomposer.d
        // When a runner job exists, shutdown goes through it. When none exists, the failure is
        // stored and the state jumps straight to ShutDown.
        if (runnerJob != null) {
        recomposer.v.value = Recomposer.State.ShuttingDown
        // Depending on the flag, the job is either cancelled with the failure or the pending
        // continuation is taken for resuming. It is never both.
        if (!recomposer.s) {
        runnerJob.cancel(failure)
        } else {
        callingRecomposerUp = recomposer.r
        }
        // This slot is cleared in both paths, so the taken continuation is resumed at most once.
        recomposer.r = null
        // The completion callback receives the recomposer and the original cause, which may be
        // null.
        runnerJob.invokeOnCompletion(TwoCaptureLambdaDispatcher(recomposer, cause, 5))
        } else {
        recomposer.e = failure
        recomposer.v.value = Recomposer.State.ShutDown
        }
        }
        // The resume happens after the synchronized block, so resumed code never runs while the
        // monitor is held.
        callingRecomposerUp?.resume(Unit)
      Unit
    }
    27 -> {
      (target as ControlledComposition).a(p1)
      Unit
    }
    28 -> {
      (target as RecordingInputConnection).b(p1 as EditCommand)
      Unit
    }
    else -> {
      (target as RoomConnectionManager).f = p1 as SupportSQLiteDatabase
      Unit
    }
  }
}
