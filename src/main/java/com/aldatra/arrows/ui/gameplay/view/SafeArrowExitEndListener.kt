package com.aldatra.arrows.ui.gameplay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig

/**
 * Finish of the exit animation: removes the arrow from the board with a reveal.
 */
internal class SafeArrowExitEndListener(
    private val animState: ArrowsBoardView.ArrowAnimState,
    private val boardView: ArrowsBoardView,
    private val arrowConfig: ArrowConfig
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val map = boardView.movingArrows
        // Skips a deactivated or replaced state, so a later animation of the same arrow is not cut
        // short and removed.
        if (!animState.isActive || map[arrowConfig] !== animState) return
        map.remove(arrowConfig)
        boardView.removeArrowWithReveal(arrowConfig)
    }
}
