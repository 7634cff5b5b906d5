package com.aldatra.arrows.ui.gameplay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig

/**
 * Cleans up the hit effect of the blocking arrow when its animation ends or is
 * cancelled; only the end triggers an invalidate.
 */
internal class BlockingArrowHitListener(
    private val boardView: ArrowsBoardView,
    private val arrowConfig: ArrowConfig
) : AnimatorListenerAdapter() {
    /**
     * Android calls this after onAnimationCancel too, so cancelBlockedArrowEffect may run twice
     * for one animation.
     */
    override fun onAnimationEnd(animation: Animator) {
        boardView.cancelBlockedArrowEffect(arrowConfig)
        boardView.invalidate()
    }

    override fun onAnimationCancel(animation: Animator) {
        boardView.cancelBlockedArrowEffect(arrowConfig)
    }
}
