package com.aldatra.mathsprint.ui.tutorial

import android.view.View
import androidx.compose.ui.text.TextMeasurer
import androidx.lifecycle.viewModelScope
import com.aldatra.mathsprint.analytics.MonitoringAction
import com.aldatra.mathsprint.audio.MathSprintSounds
import com.aldatra.mathsprint.domain.CatchHaptic
import com.aldatra.mathsprint.domain.GameSound
import com.aldatra.mathsprint.domain.model.BubbleTint
import com.aldatra.mathsprint.domain.model.PlayfieldMetrics
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel
import com.aldatra.mathsprint.ui.gameplay.render.measureBubbleText
import kotlin.math.abs
import kotlinx.coroutines.launch
import unnamed.ViewHapticEffect

/**
 * This is a per-frame callback that receives the seconds elapsed since the previous frame. It
 * advances the tutorial session matching the current step and pushes its frame to
 * viewModel.setFrame.
 */
internal class TutorialFrameUpdater(
    val viewModel: MathSprintTutorialViewModel,
    val textMeasurer: TextMeasurer,
    val view: View,
) : (Float) -> Unit {

    override fun invoke(deltaSeconds: Float) {
        val viewModel = viewModel
        // Nothing advances while the gate is not Showing. The pointer's vertical phase moves 3.5
        // cycles per second: 0.9 plus a 0.05 s frame gives 1.075, stored as 0.075.
        if (viewModel.gateState.value !is MathSprintTutorialGate.Showing) return
        viewModel.pointerY.floatValue = (3.5f * deltaSeconds + viewModel.pointerY.floatValue) % 1f
        // Catch runs the catch session and LetWrong the let-wrong session; the other steps only
        // move the pointer phase.
        when (viewModel.currentStep) {
            MathSprintTutorialStep.Catch -> if (viewModel.catchStarted) catchFrame(deltaSeconds)
            MathSprintTutorialStep.LetWrong -> if (viewModel.letWrongStarted) letWrongFrame(deltaSeconds)
            MathSprintTutorialStep.Swipe, MathSprintTutorialStep.SelectDifficulty -> Unit
        }
    }

    /** Plays the haptic and the sounds the frame raised, each once. */
    private fun feedback(haptic: CatchHaptic?, events: ArrayList<GameSound>) {
        if (haptic != null) viewModel.playCatchHaptic(haptic, ViewHapticEffect(view, 2))
        val played = events.toList()
        events.clear()
        played.forEach { MathSprintSounds.play(it) }
    }

    private fun catchFrame(deltaSeconds: Float) {
        val s = viewModel.catchSession
        val popups = s.praisePopups
        val events = s.pendingEvents
        var signal = TutorialCatchSignal.None
        // The session stays idle until it is active and both playfield dimensions are positive.
        // The frame is still built and the offsets are still pushed below.
        if (s.isActive && s.viewWidth > 0f && s.viewHeight > 0f) run update@{
            // Haptic and events are cleared up front so the Feedback branch plays only this
            // frame's outcome.
            s.haptic = null
            events.clear()
            val textSize = measureBubbleText(textMeasurer, "2 + 2 = 4")
            s.safeInset = textSize.width
            val density = s.scale
            val metrics = PlayfieldMetrics(s.viewWidth, s.viewHeight, density, s.safeInset)
            // Popups live for about 0.9 s of summed frame time.
            popups.removeAll { it.elapsed += deltaSeconds; it.elapsed >= 0.90000004f }
            if (s.menuAnimating) {
                // The progress tween runs over 1.2 s with smoothstep easing.
                s.menuProgressElapsed += deltaSeconds
                val t = (s.menuProgressElapsed / 1.2f).coerceIn(0f, 1f)
                val eased = t * t * (3f - 2f * t)
                s.menuProgress = (s.menuProgressTo - s.menuProgressFrom) * eased + s.menuProgressFrom
                if (t >= 1f) {
                    s.menuAnimating = false
                    s.menuProgress = s.menuProgressTo
                }
            }
            // The step ends only after a successful catch set answerLocked and every animation
            // has finished: no progress tween, no praise popups and no bubble left.
            if (s.answerLocked && !s.menuAnimating && popups.isEmpty() && s.bubble == null) {
                s.hintAlpha = 0f
                s.hintElapsed = 0f
                signal = TutorialCatchSignal.Complete
                return@update
            }
            // tapElapsed doubles as a phase timer: -1 means idle, 0 or more means miss feedback
            // is running. It holds at full strength for 0.9 s, then stepEnded switches it to a
            // 0.35 s fade, after which a new bubble gives the player another try.
            if (s.tapElapsed >= 0f) {
                var elapsed = s.tapElapsed + deltaSeconds
                s.tapElapsed = elapsed
                if (!s.stepEnded) {
                    s.hintElapsed = 1f
                    if (elapsed < 0.9f) return@update
                    s.stepEnded = true
                    s.tapElapsed = 0f
                    elapsed = 0f
                }
                val remaining = 1f - (elapsed / 0.35f).coerceIn(0f, 1f)
                s.hintElapsed = remaining
                s.hintAlpha = remaining
                s.tapAlpha = remaining
                if (remaining <= 0f) {
                    s.bubble = null
                    s.tapAlpha = 1f
                    s.tapElapsed = -1f
                    s.stepEnded = false
                    s.hintElapsed = 0f
                    s.hintAlpha = 0f
                    s.spawnBubble(metrics, textSize)
                }
                return@update
            }
            if (s.tapLocked) {
                s.advance(deltaSeconds)
                if (s.bubble == null && !s.menuAnimating && popups.isEmpty()) s.answerLocked = true
                return@update
            }
            val bubble = s.bubble
            if (bubble == null) {
                // With no bubble on screen, fallSpeed counts down to the next spawn.
                s.fallSpeed -= deltaSeconds
                if (s.fallSpeed <= 0f) s.spawnBubble(metrics, textSize)
                s.updateHint(metrics, null)
                return@update
            }
            if (bubble.startTime >= 0f || bubble.endTime >= 0f) {
                s.advance(deltaSeconds)
                return@update
            }
            // 55 dp per second; for its first 0.47 s the bubble stays where it spawned.
            val fallSpeed = 55f * density
            val landingY = 6f * density + metrics.playfieldBottom
            if (bubble.angle < 0.47f) {
                bubble.angle += deltaSeconds
                if (bubble.angle < 0.47f) {
                    s.updateHint(metrics, bubble)
                    return@update
                }
                bubble.positionY += (bubble.angle - 0.47f) * fallSpeed
            } else {
                bubble.positionY += fallSpeed * deltaSeconds
            }
            if (bubble.positionY >= landingY) {
                // In the catch step, reaching the landing line is the mistake.
                bubble.positionY = landingY
                bubble.tint = BubbleTint.Correct
                s.haptic = CatchHaptic.Wrong
                events.add(GameSound.Wrong)
                s.tapElapsed = 0f
                s.stepEnded = false
                s.tapAlpha = 1f
                s.hintElapsed = 1f
                if (s.hintAlpha < 1f) s.hintAlpha = 1f
                signal = TutorialCatchSignal.Feedback
            } else if (caught(bubble, metrics, s.viewWidth, density)) {
                bubble.tint = BubbleTint.Correct
                // startTime = 0 starts the exit animation; tapLocked then routes later frames to
                // advance until the step can complete.
                bubble.startTime = 0f
                s.haptic = CatchHaptic.Correct
                events.add(GameSound.Click)
                s.tapLocked = true
                signal = TutorialCatchSignal.Feedback
            } else {
                s.updateHint(metrics, bubble)
            }
        }
        when (signal) {
            TutorialCatchSignal.None -> Unit
            TutorialCatchSignal.Feedback -> {
                val haptic = s.haptic
                s.haptic = null
                feedback(haptic, events)
            }
            TutorialCatchSignal.Complete -> {
                // Pending haptic and sounds are dropped unplayed, the offsets reset and the step
                // switches to LetWrong, whose first frame is rendered at once.
                s.haptic = null
                events.clear()
                viewModel.letWrongOffsetX.floatValue = 0f
                viewModel.letWrongOffsetY.floatValue = 0f
                viewModel.stepState.value = MathSprintTutorialStep.LetWrong
                viewModel.startLetWrongSession()
                viewModel.setFrame(
                    viewModel.letWrongSession.buildFrame(
                        viewModel.level.intValue, viewModel.pointerX.floatValue, viewModel.pointerY.floatValue
                    )
                )
                return
            }
        }
        // The overlay offsets follow the hint and body alphas every frame.
        viewModel.letWrongOffsetX.floatValue = s.hintAlpha
        viewModel.letWrongOffsetY.floatValue = s.hintElapsed
        viewModel.setFrame(s.buildFrame(viewModel.level.intValue, viewModel.pointerX.floatValue, viewModel.pointerY.floatValue))
    }

    private fun letWrongFrame(deltaSeconds: Float) {
        val s = viewModel.letWrongSession
        val popups = s.praisePopups
        val events = s.pendingEvents
        var signal = TutorialLetWrongSignal.None
        // The same gate as the catch step; the measured text here is the false equation.
        if (s.isActive && s.viewWidth > 0f && s.viewHeight > 0f) run update@{
            s.haptic = null
            events.clear()
            val textSize = measureBubbleText(textMeasurer, "2 + 2 = 5")
            s.safeInset = textSize.width
            val density = s.scale
            val metrics = PlayfieldMetrics(s.viewWidth, s.viewHeight, density, s.safeInset)
            popups.removeAll { it.elapsed += deltaSeconds; it.elapsed >= 0.90000004f }
            if (s.menuAnimating) {
                s.menuProgressElapsed += deltaSeconds
                val t = (s.menuProgressElapsed / 1.2f).coerceIn(0f, 1f)
                val eased = t * t * (3f - 2f * t)
                s.menuProgress = (s.menuProgressTo - s.menuProgressFrom) * eased + s.menuProgressFrom
                if (t >= 1f) {
                    s.menuAnimating = false
                    s.menuProgress = s.menuProgressTo
                }
            }
            // The completion rule is the same as in the catch step.
            if (s.answerLocked && !s.menuAnimating && popups.isEmpty() && s.bubble == null) {
                s.hintAlpha = 0f
                s.hintElapsed = 0f
                signal = TutorialLetWrongSignal.Complete
                return@update
            }
            if (s.tapElapsed >= 0f) {
                var elapsed = s.tapElapsed + deltaSeconds
                s.tapElapsed = elapsed
                if (!s.stepEnded) {
                    s.hintElapsed = 1f
                    if (elapsed < 0.9f) return@update
                    s.stepEnded = true
                    s.tapElapsed = 0f
                    elapsed = 0f
                }
                val remaining = 1f - (elapsed / 0.35f).coerceIn(0f, 1f)
                s.hintElapsed = remaining
                s.hintAlpha = remaining
                s.tapAlpha = remaining
                if (remaining <= 0f) {
                    s.bubble = null
                    s.tapAlpha = 1f
                    s.tapElapsed = -1f
                    s.stepEnded = false
                    s.hintElapsed = 0f
                    s.hintAlpha = 0f
                    s.tapLocked = false
                    s.spawnBubble(metrics, textSize)
                }
                return@update
            }
            if (s.tapLocked) {
                s.advance(deltaSeconds)
                if (s.bubble == null && !s.menuAnimating && popups.isEmpty()) s.answerLocked = true
                return@update
            }
            val bubble = s.bubble
            if (bubble == null) {
                s.fallSpeed -= deltaSeconds
                if (s.fallSpeed <= 0f) s.spawnBubble(metrics, textSize)
                s.updateHint(metrics, null)
                return@update
            }
            if (bubble.startTime >= 0f || bubble.endTime >= 0f) {
                s.advance(deltaSeconds)
                return@update
            }
            val fallSpeed = 55f * density
            val landingY = 6f * density + metrics.playfieldBottom
            if (bubble.angle < 0.47f) {
                bubble.angle += deltaSeconds
                if (bubble.angle < 0.47f) {
                    s.updateHint(metrics, bubble)
                    return@update
                }
                bubble.positionY += (bubble.angle - 0.47f) * fallSpeed
            } else {
                bubble.positionY += fallSpeed * deltaSeconds
            }
            if (bubble.positionY < landingY) {
                if (caught(bubble, metrics, s.viewWidth, density)) {
                    // Catching the wrong equation is the mistake in this step.
                    bubble.tint = BubbleTint.Wrong
                    s.haptic = CatchHaptic.Wrong
                    events.add(GameSound.Wrong)
                    s.tapElapsed = 0f
                    s.stepEnded = false
                    s.tapAlpha = 1f
                    s.hintElapsed = 1f
                    if (s.hintAlpha < 1f) s.hintAlpha = 1f
                    signal = TutorialLetWrongSignal.Feedback
                } else {
                    s.updateHint(metrics, bubble)
                }
            } else {
                // Letting the wrong equation fall through is the expected answer; success clears
                // both offsets at once.
                bubble.positionY = landingY
                bubble.tint = BubbleTint.Wrong
                s.hintAlpha = 0f
                s.hintElapsed = 0f
                bubble.startTime = 0f
                s.haptic = CatchHaptic.Correct
                events.add(GameSound.Click)
                s.tapLocked = true
                signal = TutorialLetWrongSignal.Feedback
            }
        }
        when (signal) {
            TutorialLetWrongSignal.None -> Unit
            TutorialLetWrongSignal.Feedback -> {
                val haptic = s.haptic
                s.haptic = null
                feedback(haptic, events)
            }
            TutorialLetWrongSignal.Complete -> {
                s.haptic = null
                events.clear()
                viewModel.letWrongOffsetX.floatValue = 0f
                viewModel.letWrongOffsetY.floatValue = 0f
                // The final let-wrong frame is rendered before the step changes.
                viewModel.setFrame(s.buildFrame(viewModel.level.intValue, viewModel.pointerX.floatValue, viewModel.pointerY.floatValue))
                // The tutorial-end event and markTutorialComplete run only on the actual change
                // to SelectDifficulty.
                if (viewModel.currentStep != MathSprintTutorialStep.SelectDifficulty) {
                    viewModel.stepState.value = MathSprintTutorialStep.SelectDifficulty
                    MathSprintScreenViewModel.trackMonitoring(MonitoringAction.TutorialEnd)
                    viewModel.markTutorialComplete()
                }
                return
            }
        }
        viewModel.letWrongOffsetX.floatValue = s.hintAlpha
        viewModel.letWrongOffsetY.floatValue = s.hintElapsed
        viewModel.setFrame(s.buildFrame(viewModel.level.intValue, viewModel.pointerX.floatValue, viewModel.pointerY.floatValue))
    }

    /**
     * The runner at the pointer catches the bubble when the bubble overlaps the catch band by
     * more than 24 dp and lies within half its size plus lineHeight, less 24 dp (at least 4 dp).
     */
    private fun caught(bubble: com.aldatra.mathsprint.domain.model.FallingBubble, metrics: PlayfieldMetrics, width: Float, density: Float): Boolean {
        val blank = 24f * density
        val lineHeight = metrics.lineHeight
        val targetX = viewModel.pointerX.floatValue.coerceIn(lineHeight, width - lineHeight)
        val overlap = minOf(bubble.positionY + bubble.speed, metrics.playfieldBottom) -
            maxOf(bubble.positionY, metrics.playfieldHeight)
        val catchRadius = (bubble.size / 2f + lineHeight - blank).coerceAtLeast(4f * density)
        return overlap > blank && abs(bubble.positionX - targetX) < catchRadius
    }
}
