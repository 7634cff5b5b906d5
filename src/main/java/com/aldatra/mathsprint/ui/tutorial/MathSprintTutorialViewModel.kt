/*
 * Holds all tutorial screen state as Compose state. That includes a gate resolved from the
 * repository at start, the current step, pointer, anchor and scale inputs, and the playfield frame
 * that is drawn. There are two sessions, catch and let-wrong. Each is started at most once, and
 * only after both anchors are positive, and starting it resets its fields. `updateFrame` then
 * picks which session builds the frame from the current step and those started flags. `setActive`
 * switches both sessions together. Completion is saved through the repository.
 */
package com.aldatra.mathsprint.ui.tutorial

import android.app.Application
import android.view.HapticFeedbackConstants
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.aldatra.analytics.Monitoring
import com.aldatra.mathsprint.analytics.MonitoringAction
import com.aldatra.mathsprint.analytics.MonitoringScreen
import com.aldatra.mathsprint.data.MathSprintRepository
import com.aldatra.mathsprint.domain.CatchHaptic
import com.aldatra.mathsprint.domain.model.PlayfieldFrame
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ViewHapticEffect

internal class MathSprintTutorialViewModel(application: Application) :
    MathSprintScreenViewModel(application) {

    private val repository = MathSprintRepository.getInstance(application)
    internal val catchSession = MathSprintTutorialCatchSession()
    internal val letWrongSession = MathSprintTutorialLetWrongSession()

    /**
     * Stays `Loading` until the `init` coroutine reads the first value of `tutorialShownFlow`.
     */
    val gateState: MutableState<MathSprintTutorialGate> = mutableStateOf(MathSprintTutorialGate.Loading)
    val stepState: MutableState<MathSprintTutorialStep> = mutableStateOf(MathSprintTutorialStep.Swipe)

    val pointerX: MutableFloatState = mutableFloatStateOf(0f)
    val level: MutableIntState = mutableIntStateOf(0)
    val pointerY: MutableFloatState = mutableFloatStateOf(0f)
    /**
     * Copied into a session's `viewWidth` and `viewHeight` when that session starts. Both must be
     * above 0f for a start to happen.
     */
    val anchorX: MutableFloatState = mutableFloatStateOf(0f)
    val anchorY: MutableFloatState = mutableFloatStateOf(0f)
    val scaleState: MutableFloatState = mutableFloatStateOf(1f)
    val frameState: MutableState<PlayfieldFrame?> = mutableStateOf(null)
    val letWrongOffsetX: MutableFloatState = mutableFloatStateOf(0f)
    val letWrongOffsetY: MutableFloatState = mutableFloatStateOf(0f)

    var elapsedTime = 0f
    /**
     * Set once by `startCatchSession`. While true, a repeat start returns early and `updateFrame`
     * builds Catch frames from the catch session.
     */
    internal var catchStarted = false
    internal var letWrongStarted = false

    override val monitoring: Monitoring get() = MonitoringScreen.MathSprintTutorialScreen

    val currentStep: MathSprintTutorialStep get() = stepState.value

    /**
     * Turning the screen off also clears the inherited `screenTracked` flag. Turning it on leaves
     * that flag alone.
     */
    fun setActive(active: Boolean) {
        catchSession.isActive = active
        letWrongSession.isActive = active
        if (!active) screenTracked = false
    }

    /**
     * A correct catch gives one immediate tap through the view, ignoring the global haptic
     * setting. A wrong catch gives two taps 100 ms apart inside `viewModelScope`.
     */
    fun playCatchHaptic(haptic: CatchHaptic, effect: ViewHapticEffect) {
        when (haptic) {
            CatchHaptic.Correct -> effect.view.performHapticFeedback(
                HapticFeedbackConstants.KEYBOARD_TAP,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING,
            )
            CatchHaptic.Wrong -> viewModelScope.launch {
                effect(HapticFeedbackConstants.KEYBOARD_TAP)
                delay(100.milliseconds)
                // Skips the second tap if the view model was cleared during the 100 ms wait.
                if (!isCleared) effect(HapticFeedbackConstants.KEYBOARD_TAP)
            }
        }
    }

    /**
     * A started session builds the frame; otherwise the stored frame is kept. LetWrong and
     * SelectDifficulty prefer the let-wrong session and fall back to the catch session.
     */
    fun updateFrame() {
        val frame = when (currentStep) {
            MathSprintTutorialStep.Swipe -> {
                frameState.value
            }

            MathSprintTutorialStep.Catch -> {
                if (catchStarted) {
                    catchSession.buildFrame(level.intValue, pointerX.floatValue, pointerY.floatValue)
                } else {
                    frameState.value
                }
            }
            MathSprintTutorialStep.LetWrong, MathSprintTutorialStep.SelectDifficulty -> {
                when {
                    letWrongStarted -> letWrongSession.buildFrame(
                        level.intValue, pointerX.floatValue, pointerY.floatValue
                    )
                    catchStarted -> catchSession.buildFrame(
                        level.intValue, pointerX.floatValue, pointerY.floatValue
                    )
                    else -> frameState.value
                }
            }
        }
        // Every step writes through `setFrame`, even when the stored frame is only reassigned to
        // itself.
        setFrame(frame)
    }

    fun setFrame(frame: PlayfieldFrame?) {
        frameState.value = frame
    }

    fun startCatchSession() {
        // Returns without effect if the session is already running or either anchor is still 0f or
        // negative. Because the flag is set only after this check, a later call can retry.
        if (catchStarted || anchorX.floatValue <= 0f || anchorY.floatValue <= 0f) return
        catchStarted = true
        catchSession.viewWidth = anchorX.floatValue
        catchSession.viewHeight = anchorY.floatValue
        // The scale is copied once here, and this function does not push later `scaleState`
        // changes.
        catchSession.scale = scaleState.floatValue
        // Fresh run: clear everything left from a previous catch session.
        catchSession.bubble = null
        catchSession.lastBubbleX = Float.NaN
        catchSession.fallSpeed = 0.45f
        catchSession.menuProgress = 1f / 3f
        catchSession.menuAnimating = false
        catchSession.praisePopups.clear()
        catchSession.hintAlpha = 0f
        catchSession.hintElapsed = 0f
        catchSession.tapAlpha = 1f
        catchSession.tapElapsed = -1f
        catchSession.stepEnded = false
        catchSession.tapLocked = false
        catchSession.answerLocked = false
        catchSession.haptic = null
        catchSession.pendingEvents.clear()
        // Builds the first frame immediately, so the step has a frame before the next
        // `updateFrame` call.
        setFrame(catchSession.buildFrame(level.intValue, pointerX.floatValue, pointerY.floatValue))
    }

    fun startLetWrongSession() {
        if (letWrongStarted || anchorX.floatValue <= 0f || anchorY.floatValue <= 0f) return
        letWrongStarted = true
        letWrongSession.viewWidth = anchorX.floatValue
        letWrongSession.viewHeight = anchorY.floatValue
        letWrongSession.scale = scaleState.floatValue
        // Start where the catch step left its bubble, then clear the rest of the session.
        letWrongSession.menuProgress = catchSession.menuProgress.coerceIn(0f, 1f)
        letWrongSession.bubble = null
        letWrongSession.lastBubbleX = Float.NaN
        letWrongSession.fallSpeed = 0.45f
        letWrongSession.menuAnimating = false
        letWrongSession.stepEnded = false
        letWrongSession.tapLocked = false
        letWrongSession.praisePopups.clear()
        letWrongSession.hintAlpha = 0f
        letWrongSession.hintElapsed = 0f
        letWrongSession.tapAlpha = 1f
        letWrongSession.tapElapsed = -1f
        letWrongSession.answerLocked = false
        letWrongSession.haptic = null
        letWrongSession.pendingEvents.clear()
        // These offsets live in the view model rather than the session, so they are reset here
        // separately.
        letWrongOffsetX.floatValue = 0f
        letWrongOffsetY.floatValue = 0f
        setFrame(letWrongSession.buildFrame(level.intValue, pointerX.floatValue, pointerY.floatValue))
    }

    /**
     * Runs in the background with no result. The next time this view model is created, `init`
     * reads true and goes straight to `Done`.
     */
    fun markTutorialComplete() {
        viewModelScope.launch {
            repository.setTutorialShown()
        }
    }

    /**
     * Placed after every property initializer, because Kotlin runs initializers and `init` blocks
     * in declaration order. This means `repository` and `gateState` already exist when the
     * coroutine starts. `TutorialStart` is tracked only when the tutorial will actually be shown.
     */
    init {
        viewModelScope.launch {
            if (repository.tutorialShownFlow.first()) {
                gateState.value = MathSprintTutorialGate.Done
            } else {
                gateState.value = MathSprintTutorialGate.Showing
                trackMonitoring(MonitoringAction.TutorialStart)
            }
        }
    }

    override fun onCleared() {
        // Set before `super.onCleared()` so that a pending wrong-catch haptic coroutine sees it
        // and drops its second tap.
        isCleared = true
        super.onCleared()
    }
}
