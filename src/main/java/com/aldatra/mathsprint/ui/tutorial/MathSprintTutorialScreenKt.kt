/*
 * Runs the interactive tutorial screen. MathSprintTutorialScreen ties a view model's state to
 * callbacks, and MathSprintTutorialScreenContent lays out the hint row and overlay and drives the
 * fades for each step. Layout sizes come back through content, where they set the anchors, clamp
 * the pointer and size both sessions before a frame update. Drag deltas come back through
 * onFrameChanged, which moves the pointer, turns summed travel into a level of -1, 0 or 1 and
 * moves a Swipe step on to Catch. A per-frame loop in the content passes elapsed seconds to the
 * remembered frame updater, and the SelectDifficulty sequence ends by calling onClose, which marks
 * the gate Done.
 */
package com.aldatra.mathsprint.ui.tutorial

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.domain.model.PlayfieldFrame
import com.aldatra.mathsprint.ui.theme.currentPalette
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Writes directly to the model's state from each callback; the drag, onFinish and close callbacks
 * change the pointer, level or gate only while the gate is Showing.
 */
@Composable
internal fun MathSprintTutorialScreen(model: MathSprintTutorialViewModel, onBack: () -> Unit) {
    val view = LocalView.current
    val measurer = rememberTextMeasurer()
    // The model is marked active and its screen tracked on resume; a pause or a dispose undoes only
    // the active flag.
    LifecycleResumeEffect(null) {
        model.setActive(true)
        model.trackScreen()
        onPauseOrDispose {
            model.setActive(false)
        }
    }
    BackHandler(onBack = onBack)
    val step = model.currentStep
    // Keyed on model, measurer and view, so a new updater is built only when one of these changes;
    // it is handed the per-frame seconds from the content's frame loop.
    val frameUpdater = remember(model, measurer, view) { TutorialFrameUpdater(model, measurer, view) }
    MathSprintTutorialScreenContent(
        step = step,
        offsetX = model.pointerX.floatValue,
        stepIndex = model.level.intValue,
        offsetY = model.pointerY.floatValue,
        frame = model.frameState.value,
        scaleX = model.letWrongOffsetX.floatValue,
        scaleY = model.letWrongOffsetY.floatValue,
        onStepChanged = {
            if (it > 0f) {
                // Receives the display density from the content's SideEffect; a non-positive value
                // is ignored, so the shared scale and both sessions never get zero.
                model.scaleState.floatValue = it
                model.catchSession.scale = it
                model.letWrongSession.scale = it
            }
        },
        content = { width, height ->
            if (!(width <= 0f) && !(height <= 0f)) {
                // An anchorX of 0 means no width has been recorded yet, so the pointer is centred
                // only on the first layout; later size changes keep its position and only re-clamp
                // it.
                val firstLayout = model.anchorX.floatValue == 0f
                model.anchorX.floatValue = width
                model.anchorY.floatValue = height
                if (firstLayout) model.pointerX.floatValue = width / 2f
                // The margin is 25.5 scale units per side: with scale 2.75 it is 70.125 px, so on
                // a 1080 px width the pointer stays within 70.125 to 1009.875.
                model.pointerX.floatValue = model.pointerX.floatValue.coerceIn(
                    model.scaleState.floatValue * 25.5f,
                    width - model.scaleState.floatValue * 25.5f
                )
                // Both sessions get the new size before a session is started below, so the started
                // session sees the current bounds.
                model.catchSession.viewWidth = width
                model.catchSession.viewHeight = height
                model.letWrongSession.viewWidth = width
                model.letWrongSession.viewHeight = height
                // Only Catch and LetWrong start a session here; Swipe and SelectDifficulty go
                // straight to the frame update.
                when (model.currentStep) {
                    MathSprintTutorialStep.Catch -> model.startCatchSession()
                    MathSprintTutorialStep.LetWrong -> model.startLetWrongSession()
                    else -> {}
                }
                model.updateFrame()
            }
        }, onFrameChanged = {
            if (model.gateState.value is MathSprintTutorialGate.Showing && !(model.anchorX.floatValue <= 0f)) {
                val squareSize = model.scaleState.floatValue * 25.5f
                model.pointerX.floatValue =
                    (model.pointerX.floatValue + it).coerceIn(
                        squareSize,
                        model.anchorX.floatValue - squareSize
                    )
                // elapsedTime here sums horizontal drag travel; once its size reaches three scale
                // units the level becomes -1 for leftward or 1 for rightward and the sum restarts.
                // Example: with scale 2 the threshold is 6, so drags of 4 then -12 sum to -8 and
                // set level -1.
                model.elapsedTime += it
                val threshold = model.scaleState.floatValue * 3.0f
                if (!(abs(model.elapsedTime) < threshold)) {
                    model.level.intValue = if (model.elapsedTime < 0f) -1 else 1
                    model.elapsedTime = 0f
                }
                // The first drag accepted during Swipe advances the step to Catch and starts its
                // session.
                if (model.currentStep == MathSprintTutorialStep.Swipe) {
                    model.stepState.value = MathSprintTutorialStep.Catch
                    model.startCatchSession()
                }
                model.updateFrame()
            }
        }, onFinish = {
            model.elapsedTime = 0f
            if (model.gateState.value is MathSprintTutorialGate.Showing) {
                // The summed travel is cleared every time onFinish runs, but the level goes back
                // to 0 and the frame refreshes only while the gate is Showing.
                model.level.intValue = 0
                model.updateFrame()
            }
        }, onAction = frameUpdater, onClose = {
            if (model.gateState.value is MathSprintTutorialGate.Showing) {
                // Only a Showing gate moves to Done, so a repeated close changes nothing.
                model.gateState.value = MathSprintTutorialGate.Done
            }
        })
}

/**
 * Holds only animation and label-visibility state; playfield values come in as parameters and
 * every change goes back out through the callbacks.
 */
@Composable
internal fun MathSprintTutorialScreenContent(
    step: MathSprintTutorialStep,
    offsetX: Float,
    stepIndex: Int,
    offsetY: Float,
    frame: PlayfieldFrame?,
    scaleX: Float,
    scaleY: Float,
    onStepChanged: (Float) -> Unit,
    content: (Float, Float) -> Unit,
    onFrameChanged: (Float) -> Unit,
    onFinish: () -> Unit,
    onAction: (Float) -> Unit,
    onClose: () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current.density
    // Runs after every successful composition, so the model's scale follows any change in density.
    SideEffect {
        onStepChanged(density)
    }
    val selectingDifficulty = step == MathSprintTutorialStep.SelectDifficulty
    val showPlayfield =
        step == MathSprintTutorialStep.Catch || step == MathSprintTutorialStep.LetWrong || selectingDifficulty
    // The Animatables are remembered without keys, so their values carry across step changes and
    // each step's animations start from where the previous step left them.
    val titleAlpha = remember { Animatable(1f) }
    val playfieldAlpha = remember { Animatable(1f) }
    val messageAlpha = remember { Animatable(0f) }
    val toolbarProgress = remember { Animatable(0f) }
    val labelAlpha = remember { Animatable(0f) }
    var labelShown by remember { mutableStateOf(false) }
    // Lets the long SelectDifficulty sequence call the latest onClose after its delays, not the
    // one captured when the sequence started.
    val newOnClose = rememberUpdatedState(onClose)
    val tiles = listOf(
        stringResource(R.string.tutorial_catch_tile_add),
        stringResource(R.string.tutorial_catch_tile_subtract),
        stringResource(R.string.tutorial_catch_tile_multiply),
        stringResource(R.string.tutorial_catch_tile_plus),
        stringResource(R.string.tutorial_catch_tile_minus)
    )
    val hintText =
        if (step == MathSprintTutorialStep.LetWrong) stringResource(R.string.tutorial_let_wrong_hint)
        else stringResource(R.string.tutorial_catch_hint)
    // Keyed on step, so a step change cancels any sequence still running, its launched children
    // included, and starts the new step's sequence.
    LaunchedEffect(step, false) {
        val tween = tween<Float>(durationMillis = 450)
        when (step) {
            MathSprintTutorialStep.Catch -> {
                launch { titleAlpha.animateTo(0f, tween) }
                launch { playfieldAlpha.animateTo(0f, tween) }
            }

            MathSprintTutorialStep.LetWrong -> {
                launch { titleAlpha.animateTo(0f, tween) }
                launch { playfieldAlpha.animateTo(0f, tween) }
                // The label is hidden at once and labelShown is reset, so a later scaleX of at
                // least 0.99 fades it in again for this step.
                launch { labelAlpha.snapTo(0f) }
                labelShown = false
            }

            MathSprintTutorialStep.SelectDifficulty -> {
                launch { titleAlpha.animateTo(0f, tween) }
                launch { playfieldAlpha.animateTo(0f, tween) }
                launch { labelAlpha.snapTo(0f) }
                launch { toolbarProgress.animateTo(1f, tween) }
                // After the parallel fades start, the sequence waits 450 + 250 ms, fades the
                // message in over 450 ms and holds 1700 ms before closing, 2850 ms in all unless
                // the step changes first.
                delay(450L)
                delay(250L)
                messageAlpha.animateTo(1f, tween)
                delay(1700L)
                newOnClose.value()
            }

            MathSprintTutorialStep.Swipe -> {}
        }
    }
    // Restarts on each new scaleX: at least 0.99 fades the label in once, smaller values set its
    // alpha directly, and 0.01 or less allows the next fade-in. Example: 0.5 snaps the alpha to
    // 0.5, 1.0 then fades it to 1 and sets labelShown, and a following 0.995 leaves it alone.
    LaunchedEffect(scaleX) {
        val tween = tween<Float>(durationMillis = 450)
        if (scaleX >= 0.99f && !labelShown) {
            labelShown = true
            labelAlpha.animateTo(1f, tween)
        } else if (scaleX < 0.99f) {
            labelAlpha.snapTo(scaleX)
        }
        if (scaleX <= 0.01f) labelShown = false
    }
    LaunchedEffect(Unit) {
        // Keeps the previous frame time between frame callbacks for as long as this effect runs.
        val lastFrame = Ref.LongRef()
        while (isActive) withFrameNanos { frameNanos ->
            // The first frame only records its time; later ones hand on the seconds since the
            // previous frame.
            val delta = if (lastFrame.element == 0L) 0f else (frameNanos - lastFrame.element) / 1_000_000_000f
            lastFrame.element = frameNanos
            // Example: frames at 16,000,000 and 32,666,667 ns pass on 0 and then about 0.0167 s.
            onAction(delta)
        }
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .background(currentPalette().screenBackground)) {
        // The icon alpha follows toolbarProgress, which only the SelectDifficulty step raises and
        // nothing lowers again.
        TutorialHintRow(highlighted = selectingDifficulty, iconAlpha = toolbarProgress.value)
        BoxWithConstraints(modifier = Modifier.fillMaxWidth().weight(1f, true)) {
            // The overlay takes whatever height the hint row leaves and gets content, onFinish and
            // onFrameChanged under the names onValueChange, onDismiss and onTap, with pointer X,
            // level and pointer Y passed as tileSize, tileCount and tileGap.
            TutorialOverlayContent(
                visible = showPlayfield,
                frame = frame,
                onValueChange = content,
                onDismiss = onFinish,
                onTap = onFrameChanged,
                titleAlpha = titleAlpha.value,
                label = hintText,
                labelAlpha = labelAlpha.value,
                labelOffset = scaleY,
                messageAlpha = messageAlpha.value,
                tileSize = offsetX,
                tileCount = stepIndex,
                tileGap = offsetY,
                playfieldAlpha = playfieldAlpha.value,
                tiles = tiles
            )
        }
    }
}
