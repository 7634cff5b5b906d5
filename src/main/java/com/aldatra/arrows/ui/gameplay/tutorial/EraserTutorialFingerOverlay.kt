/*
 * Positions a tutorial finger over the eraser icon by asking the board view for an anchor in its
 * own coordinates and adding the board's offset. The position lives in remembered state that a
 * LaunchedEffect recomputes when the view, offset or direction changes. It is then handed to
 * TutorialFingerOverlay along with the overlay offset.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView

/**
 * Palec nad ikoną gumy.
 */
@Composable
fun BoxScope.EraserTutorialFingerOverlay(
    view: ArrowsBoardView?,
    boardOffset: Offset,
    overlayOffset: Offset,
    visible: Boolean,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
) {
    // Returning before remember drops the stored position, so it starts again at null once
    // visible.
    if (!visible) return
    var fingerOffset by remember { mutableStateOf<Offset?>(null) }
    LaunchedEffect(view, boardOffset, layoutDirection) {
        // Recomputed whenever the view, board offset or direction changes.
        if (visible) {
            val anchor = view?.getEraserTutorialFingerAnchorInViewCoords()
            // For example, anchor (40, 20) on a board at (100, 300) gives (140, 320), and in RTL
            // with a shift of 10 it gives (130, 320).
            fingerOffset = if (view != null && anchor != null) {
                val (anchorX, anchorY) = anchor
                // W układzie RTL kotwica przesuwa się w lewo
                val rtlShift = if (layoutDirection == LayoutDirection.Rtl) -view.rtlAnchorShiftX() else 0f
                boardOffset + Offset(anchorX + rtlShift, anchorY)
            } else {
                null
            }
        }
        if (!visible) {
            fingerOffset = null
        }
    }
    TutorialFingerOverlay(
        fingerOffset,
        overlayOffset,
        1f,
        layoutDirection = layoutDirection,
    )
}
