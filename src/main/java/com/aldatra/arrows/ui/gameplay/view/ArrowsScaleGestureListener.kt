/*
 * Turns pinch gestures into zoom changes anchored at the pinch focus point, and ignores them while
 * the tutorial locks interaction. Both scale callbacks cancel any running pan animator first, so a
 * pinch never competes with an animation that is still moving the view. On release below 1 the
 * zoom animates back over 300 ms. That animator is stored in panAnimator, and
 * MinZoomSnapBackListener sets the final zoom and clears the field.
 */
package com.aldatra.arrows.ui.gameplay.view

import android.animation.ValueAnimator
import android.view.ScaleGestureDetector
import android.view.animation.DecelerateInterpolator
import kotlin.jvm.internal.Ref
import unnamed.ArrowsAnimationListener

/**
 * Pinch zoom on the board, clamped between 0.88 and 5; when released below 1
 * the zoom snaps back to 1.
 */
internal class ArrowsScaleGestureListener(private val boardView: ArrowsBoardView) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        if (boardView.tutorialInteractionLocked) return false
        boardView.isScaling = true
        boardView.cancelPanAnimator()
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (boardView.tutorialInteractionLocked) return false
        boardView.isScaling = true
        val scaleFactor = detector.scaleFactor
        val focusX = detector.focusX
        val focusY = detector.focusY
        boardView.cancelPanAnimator()
        val oldZoom = boardView.zoomScale
        var newZoom = oldZoom * scaleFactor
        // Values of 1 or more are capped at 5 and values below 1 are floored at 0.88; for example
        // 4 × 1.5 = 6 becomes 5, and 0.9 × 0.9 = 0.81 becomes 0.88.
        if (newZoom >= 1.0f) {
            if (newZoom > 5.0f) newZoom = 5.0f
        } else if (newZoom < 0.88f) newZoom = 0.88f
        boardView.applyZoomAnchor(oldZoom, newZoom, focusX, focusY)
        // The zoomed-in flag is only ever set here, at 1.05 or more, and this listener never
        // clears it.
        if (boardView.zoomScale >= 1.05f) boardView.isZoomedIn = true
        // Pan offsets are clamped only when the detector reports no gesture in progress, so during
        // a pinch the board may pass its bounds until the gesture ends.
        if (!boardView.scaleDetector.isInProgress) boardView.clampPanOffsets()
        boardView.invalidate()
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        if (boardView.tutorialInteractionLocked) return
        val zoom = boardView.zoomScale
        if (zoom < 1.0f) {
            val focusX = detector.focusX
            val focusY = detector.focusY
            boardView.cancelPanAnimator()
            val startZoom = boardView.zoomScale
            // The zoom is read again after the pan animator is cancelled; if it is already at
            // least 1, no snap-back is started.
            if (startZoom >= 1.0f) {
                boardView.invalidate()
                return
            }
            // The starting zoom is held in a mutable reference that is shared with the update
            // listener.
            val startState = Ref.FloatRef().apply { element = startZoom }
            val animator = ValueAnimator.ofFloat(startZoom, 1.0f).setDuration(300L).apply {
                interpolator = DecelerateInterpolator()
                addUpdateListener(ArrowsAnimationListener(boardView, startState, focusX, focusY))
                addListener(MinZoomSnapBackListener(boardView))
            }
            animator.start()
            boardView.panAnimator = animator
        } else {
            // At release, a zoom of 1 or more is kept within 1 to 5 and the pan is clamped to that
            // zoom.
            boardView.zoomScale = zoom.coerceIn(1.0f, 5.0f)
            boardView.clampPanOffsets()
        }
        boardView.invalidate()
    }
}
