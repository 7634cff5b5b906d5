package com.aldatra.mathsprint.ui.tutorial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.aldatra.mathsprint.MathSprint
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.domain.model.PlayfieldFrame
import unnamed.AnimationStateLambda
import unnamed.DrawLayerFunction
import unnamed.IntSizeStateListener
import unnamed.LambdaDispatcher

/**
 * Content of the tutorial's BoxWithConstraints: the playfield, which reports its size and turns
 * drags into pointer moves, with the title, hint and final message bubbles over it.
 */
@Composable
internal fun BoxWithConstraintsScope.TutorialOverlayContent(
    visible: Boolean,
    frame: PlayfieldFrame?,
    onValueChange: (Float, Float) -> Unit,
    onDismiss: () -> Unit,
    onTap: (Float) -> Unit,
    titleAlpha: Float,
    label: String,
    labelAlpha: Float,
    labelOffset: Float,
    messageAlpha: Float,
    tileSize: Float,
    tileCount: Int,
    tileGap: Float,
    playfieldAlpha: Float,
    tiles: List<String>,
) {
    val density = LocalDensity.current
    val digitWidth = measureDigitWidth()
    val densityValue = density.density
    // Pixel gap below the digits is 12 dp plus two 10 dp margins plus the digit height, scaled like
    // the game's bottom margin.
    val scaledGap = (densityValue * 12f + (10f * densityValue * 2f + digitWidth)) * MathSprint.speedMultiplier
    val controlsHeight = with(density) { 78.2f.dp.toPx() }
    val messageShift = with(density) { 69f.dp.toPx() }
    // Height left in the box after the scaled gap and the controls; the message sits in its middle,
    // pushed down by half of messageShift.
    val freeHeight = constraints.maxHeight - scaledGap - controlsHeight
    val messageY = (freeHeight + messageShift) / 2f
    val stackHeight = with(density) { 16f.dp.toPx() } + scaledGap + controlsHeight
    val titleBottomPadding = with(density) { (41f.dp.toPx() + stackHeight).toDp() } + 24.dp
    // A hidden overlay and a missing frame both hand a null frame to the playfield.
    val shownFrame = if (visible) frame else null
    Box(
        modifier = Modifier
            .fillMaxSize()
            // Only a bottom strip, density × 200 px high, is kept from system gestures.
            .systemGestureExclusion(remember(densityValue) { DrawLayerFunction(densityValue, 6) })
            .onSizeChanged(remember(onValueChange) { LambdaDispatcher(onValueChange, 3) } as (IntSize) -> Unit)
            .pointerInput(Unit, DragPointerInputHandler(onDismiss, onTap)),
    ) {
        MathSprintTutorialFrame(tileSize, tileCount, tileGap, playfieldAlpha, shownFrame, tiles, Modifier.fillMaxSize())
    }
    // Drawn after the playfield, so the bubbles sit above it.
    TutorialBubble(
        stringResource(R.string.math_sprint_title),
        titleAlpha,
        Modifier.align(Alignment.BottomCenter).padding(bottom = titleBottomPadding),
    )
    TutorialBubbleWithBody(
        label,
        labelAlpha,
        stringResource(R.string.math_sprint_hint),
        labelOffset,
        Modifier.align(Alignment.TopCenter).padding(top = 101.dp),
    )
    // One state for the size listener and the offset, so both work on one value.
    val messageHeight = remember { mutableIntStateOf(0) }
    TutorialBubble(
        stringResource(R.string.math_sprint_tap_to_start),
        messageAlpha,
        Modifier
            .align(Alignment.TopCenter)
            .onSizeChanged(remember { IntSizeStateListener(messageHeight, 0) })
            .offset(remember(messageY) { AnimationStateLambda(messageY, messageHeight, 2) as Density.() -> IntOffset }),
    )
}
