/*
 * Compose pieces for the first-level tutorial: a finger pointer that follows an anchor point
 * reported by the board view, and a bottom-aligned exit hint text. The finger overlay polls the
 * board's anchor in board-local coordinates, shifts it by the board's root position, and hands the
 * result to TutorialFingerOverlay along with the overlay origin. The hint is a full-width yellow
 * headline, lifted by a bottom padding and shifted sideways by a Dp offset.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView
import kotlinx.coroutines.delay

/**
 * Returns the Modifier and nullable Offset from rememberPositionInRoot unchanged.
 */
@Composable
fun rememberBoardPositionInRoot(): Pair<Modifier, Offset?> = rememberPositionInRoot()

@Composable
fun BoxScope.FirstLevelTutorialFingerOverlay(
    boardView: ArrowsBoardView?,
    boardPositionInRoot: Offset,
    overlayOrigin: Offset,
    tutorialFingerVisibility: Float,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
) {
    // Returning before remember and LaunchedEffect drops the stored position and cancels polling
    // whenever the finger is hidden.
    if (tutorialFingerVisibility <= 0f) return
    val dynamicFingerPosition = remember { mutableStateOf<Offset?>(null) }
    // Polls the board's anchor roughly every frame while the finger is visible.
    LaunchedEffect(boardView, boardPositionInRoot, tutorialFingerVisibility) {
        // The captured visibility cannot change within one run, so the loop ends only when a
        // changed key restarts the effect or composition leaves.
        while (tutorialFingerVisibility > 0f) {
            val anchor = boardView?.firstLevelTutorialFingerAnchorInViewCoords
            // A null view or null anchor clears the position; for example, the board at (100, 200)
            // with anchor (30, 40) yields (130, 240).
            dynamicFingerPosition.value = anchor?.let { local ->
                boardPositionInRoot.plus(Offset(local.first, local.second))
            }
            delay(32)
        }
    }
    val fingerPos = dynamicFingerPosition.value
    // Keyed on boardView so the lambda stays the same across recompositions; a tap asks the board
    // to redraw.
    val onReset = remember(boardView) { { boardView?.invalidate() } }
    // fingerVisible is always true here because of the early return.
    TutorialFingerOverlay(
        targetOffset = fingerPos,
        gameplayOriginInRoot = overlayOrigin,
        canvasScale = TUTORIAL_OVERLAY_CANVAS_SCALE,
        onTap = { onReset() },
        fingerVisible = tutorialFingerVisibility > 0f,
        layoutDirection = layoutDirection,
    )
}

@Composable
fun FirstLevelTutorialExitHint(
    exitHintX: Dp,
    fingerAvoidOffset: Dp,
    modifier: Modifier = Modifier,
) {
    val expandBeyondScreenPadding = dimensionResource(R.dimen.padding_16x)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = expandBeyondScreenPadding)
            .padding(bottom = fingerAvoidOffset)
            .graphicsLayer {
                // Moves only the drawn position, not the layout bounds; positive values shift
                // right.
                this.translationX = exitHintX.toPx()
            },
        contentAlignment = Alignment.BottomCenter,
        propagateMinConstraints = false,
    ) {
        // Line height equal to font size with both-side trim removes extra space above and below
        // the text, so the bottom padding measures close to the glyphs.
        Text(
            text = stringResource(R.string.level_tutorial_exit_on_hole_hint),
            color = colorResource(R.color.yellow),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge.copy(
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 32.sp,
                platformStyle = PlatformTextStyle(),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both,
                ),
            ),
        )
    }
}
