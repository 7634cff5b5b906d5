package com.aldatra.mathsprint.ui.gameplay

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieCompositionResult
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintUiState
import unnamed.LambdaDispatcher
import unnamed.LayoutCoordinatesFunction
import unnamed.MathSprintViewModelAction2
import unnamed.TaggedFunction2

/**
 * The board under the toolbar: only a bottom strip (exclusionState × 200 px high) is kept from
 * system gestures, its size goes to the session, a horizontal drag moves the catcher, and the
 * life-loss heart shows over it after a lost life.
 */
@Composable
internal fun BoxWithConstraintsScope.MathSprintBoardContent(
    exclusionState: State<Float>,
    viewModel: MathSprintViewModel,
    textMeasurer: TextMeasurer,
    density: Float,
    fullHeart: Painter,
    halfHeart: Painter,
    emptyHeart: Painter,
    orbWrong: Painter,
    orbCorrect: Painter,
    orbBonus: Painter,
    symbols: List<String>,
    play: MathSprintUiState.Play,
    lifeLossComposition: LottieCompositionResult,
) {
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .systemGestureExclusion(remember(exclusionState) { LayoutCoordinatesFunction(exclusionState, 2) })
            .onSizeChanged(remember(viewModel) { LambdaDispatcher(viewModel, 0) } as (IntSize) -> Unit)
            .pointerInput(viewModel) {
                // The end or cancel of a drag resets the hold; each move goes to the drag handler,
                // which moves the catcher and turns the runner.
                detectDragGestures(
                    onDragEnd = MathSprintViewModelAction2(viewModel, 0) as () -> Unit,
                    onDragCancel = MathSprintViewModelAction2(viewModel, 1) as () -> Unit,
                    onDrag = TaggedFunction2(viewModel, 15) as (PointerInputChange, Offset) -> Unit,
                )
            },
    ) {
        viewModel.draw(
            drawScope = this,
            density = density,
            measurer = textMeasurer,
            fullHeart = fullHeart,
            halfHeart = halfHeart,
            emptyHeart = emptyHeart,
            orbWrong = orbWrong,
            orbCorrect = orbCorrect,
            orbBonus = orbBonus,
            operatorsText = symbols,
        )
    }
    // The heart appears only when a life was lost and the state also asks for the animation.
    if (play.lifeLoss && play.showLifeLossHeart) {
        // A third of the board height minus 100 dp, never below zero.
        val heartOffset = (maxHeight / 3f - 100.dp).coerceAtLeast(0.dp)
        MathSprintLifeLossHeart(
            composition = lifeLossComposition,
            onLost = viewModel::onLifeLossAnimationEnd,
            modifier = Modifier.align(Alignment.TopCenter).offset(y = heartOffset),
        )
    }
}
