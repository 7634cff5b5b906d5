/*
 * Drives one frame of the game from a frame timestamp in nanoseconds, turning the gap since the
 * previous call into a clamped time step. The timestamp is kept in the shared `lastFrameNanos`
 * holder so each call measures against the last one, and the session is advanced only while the
 * screen is in the Play state. After a step, queued haptics and sounds are played and cleared, and
 * the HUD state is pushed when any value differs from what the screen shows. The session's end
 * signal then records a win, offers or refuses a continue after a loss, or runs the stored
 * completion callback once the exit animation finishes.
 */
package com.aldatra.mathsprint.ui.gameplay

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextMeasurer
import androidx.lifecycle.viewModelScope
import com.aldatra.mathsprint.MathSprint
import com.aldatra.mathsprint.MathSprintReward
import com.aldatra.mathsprint.analytics.LevelMonitoring
import com.aldatra.mathsprint.audio.MathSprintSounds
import com.aldatra.mathsprint.domain.CatchHaptic
import com.aldatra.mathsprint.domain.SessionSignal
import com.aldatra.mathsprint.domain.model.BubbleTint
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintContinueOffer
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintResult
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.ViewHapticEffect

internal class MathSprintFrameUpdate(
    private val lastFrameNanos: Ref.LongRef,
    private val viewModel: MathSprintViewModel,
    private val speedState: MutableState<Float>,
    private val textMeasurer: TextMeasurer,
    private val view: View
) : (Long) -> Unit {
    // Frame loop: advances the session only while playing. All gameplay state lives on `session`;
    // `uiState` refreshes only when the live HUD values actually change.
    override fun invoke(frameNanos: Long) {
        // A zero stored timestamp marks the first frame, which only records its time; for example,
        // frames 16,666,667 ns apart give a step of about 0.0167 s.
        val deltaSeconds = if (lastFrameNanos.element == 0L) {
            0f
        } else {
            (frameNanos - lastFrameNanos.element) / 1_000_000_000f
        }
        lastFrameNanos.element = frameNanos
        // The timestamp is stored before this check, so time spent outside play or a repeated or
        // earlier timestamp never adds to the next step.
        if (deltaSeconds <= 0f) return
        // A 200 ms stall still advances only 0.05 s, so the game slows down instead of jumping.
        val dt = deltaSeconds.coerceAtMost(0.05f)
        val speed = speedState.value

        val haptics = ViewHapticEffect(view, 1)
        viewModel.session.run {
            // Because `run` is inline, this returns from `invoke` itself, skipping the rest of the
            // frame.
            if (viewModel.uiState !is MathSprintUiState.Play) return
            if (!viewModel.isCleared) {
                // The speed is copied into the session before advancing so this step uses the
                // current value.
                speedScale = speed
                val step = advanceFrame(dt, textMeasurer)
                when (haptic) {
                    CatchHaptic.Wrong -> viewModel.viewModelScope.launch {
                        viewModel.playCatchHaptic(haptics)
                    }
                    CatchHaptic.Correct -> view.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                    null -> Unit
                }
                // Clearing after dispatch makes each haptic fire at most once.
                haptic = null
                if (sounds.isNotEmpty()) {
                    // The queue is copied and cleared before playing, so each queued sound plays
                    // once.
                    val pending = sounds.toList()
                    sounds.clear()
                    pending.forEach { MathSprintSounds.play(it) }
                }
                if (step.isFinal) {
                    viewModel.updatePlayfieldFrame()
                    val cur = viewModel.uiState
                    // The HUD is rebuilt only when a shown value differs, so ordinary frames do
                    // not replace `uiState`.
                    if (cur !is MathSprintUiState.Play ||
                        cur.difficulty != difficulty ||
                        cur.lives != lives ||
                        cur.remainingSeconds != secondsLeft ||
                        cur.lifeLoss != missPending ||
                        cur.showLifeLossHeart != noWrongLanded ||
                        cur.result != viewModel.lastResult ||
                        cur.continueOffer != viewModel.continueOffer
                    ) {
                        viewModel.updatePlayState()
                    }
                }
                when (step.signal) {
                    SessionSignal.None -> Unit
                    SessionSignal.Won -> {
                        val number = viewModel.levelNumber
                        val completed = difficulty
                        // The count for the finished difficulty goes up by one, starting from 0
                        // when absent: a count of 2 becomes 3.
                        viewModel.progressByDifficulty =
                            viewModel.progressByDifficulty +
                                (completed to (viewModel.progressByDifficulty[completed] ?: 0) + 1)
                        viewModel.viewModelScope.launch { viewModel.onSessionSignal(completed) }
                        LevelMonitoring.levelCompleteEvents(number, completed)
                            .forEach { MathSprintScreenViewModel.trackMonitoring(it) }
                        // The completion screen is deferred; `ExitFinished` invokes this callback
                        // with the level number and difficulty captured here.
                        viewModel.rewardCallback = { viewModel.showLevelComplete(number, completed) }
                    }

                    SessionSignal.Lost -> {
                        // A continue is offered once per reward kind, and only when no ad delegate
                        // is set or its rewarded video is ready.
                        if (
                            !(if (missPending) MathSprintReward.ADD_LIFE
                            else MathSprintReward.ADD_TIME).let { reward ->
                                when (reward) {
                                    MathSprintReward.ADD_TIME -> viewModel.timeAdded
                                    MathSprintReward.ADD_LIFE -> viewModel.lifeAdded
                                }
                            } && MathSprint.adsDelegate.let {
                                it == null || it.rewardedVideoManager?.isRewardedAvailable == true
                            }
                        ) {
                            val lostLife = missPending
                            // Life and time losses both freeze the session; only the time loss
                            // also suspends it.
                            frozen = true
                            if (lostLife) {
                                if (!noWrongLanded) {
                                    // Set to true only when no started bubble (start time at least
                                    // 0) has the wrong tint.
                                    noWrongLanded = bubbles.none {
                                        it.startTime >= 0f && it.tint == BubbleTint.Wrong
                                    }
                                }
                            } else {
                                suspended = true
                            }
                            // Both branches push the new state at once instead of waiting for the
                            // HUD comparison on the next final step.
                            if (missPending) {
                                viewModel.rewardPending = true
                                viewModel.updatePlayfieldFrame()
                                viewModel.updatePlayState()
                            } else {
                                viewModel.continueOffer = MathSprintContinueOffer.AddTime
                                viewModel.lastResult = null
                                viewModel.updatePlayfieldFrame()
                                viewModel.updatePlayState()
                            }
                        } else {
                            // With no continue, a rewarded video is requested for later, the level
                            // finish is recorded, and only a time loss sets the lost result.
                            MathSprint.adsDelegate?.rewardedVideoManager?.loadRewardedVideo()
                            viewModel.trackLevelFinish()
                            if (missPending) viewModel.continueShown = true
                            else {
                                viewModel.lastResult = MathSprintResult.Lost
                                viewModel.continueOffer = null
                                viewModel.updatePlayState()
                            }
                        }
                    }

                    SessionSignal.ExitFinished -> {
                        // The callback is cleared before it runs, so it runs at most once and
                        // never after the view model is cleared.
                        val reward = viewModel.rewardCallback
                        viewModel.rewardCallback = null
                        if (!viewModel.isCleared) reward?.invoke()
                    }
                }
            }
        }
    }
}
