/*
 * Finalizes an animated board reset by restoring identity zoom and pan.
 */
package com.aldatra.arrows.ui.gameplay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Restores the default board view: clears zoom and pan, then runs the completion callback. */
internal class BoardToDefaultListener(
    private val boardView: ArrowsBoardView,
    private val onComplete: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        boardView.resetAnimator = null
        boardView.zoomScale = 1f
        boardView.panOffsetX = 0f
        boardView.panOffsetY = 0f
        boardView.isZoomedIn = false
        boardView.invalidate()
        onComplete()
    }

    /**
     * On cancel, the zoom and pan are left as they are, onComplete is not run, and the booster
     * reset is reported as false.
     */
    override fun onAnimationCancel(animation: Animator) {
        boardView.resetAnimator = null
        boardView.notifyBoosterBoardResetChanged(false)
    }
}
