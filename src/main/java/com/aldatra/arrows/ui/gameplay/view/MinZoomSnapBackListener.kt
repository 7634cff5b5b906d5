package com.aldatra.arrows.ui.gameplay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Clears panAnimator and snaps the view back to zoom=1 once the snap-back finishes. */
internal class MinZoomSnapBackListener(
    private val boardView: ArrowsBoardView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        boardView.panAnimator = null
        // Sets exactly 1 rather than trusting the last animated value, then clamps pan for that
        // scale.
        boardView.zoomScale = 1f
        boardView.clampPanOffsets()
        boardView.invalidate()
    }

    /**
     * onAnimationEnd still follows a cancel, so zoom still becomes 1.
     */
    override fun onAnimationCancel(animation: Animator) {
        boardView.panAnimator = null
    }
}
