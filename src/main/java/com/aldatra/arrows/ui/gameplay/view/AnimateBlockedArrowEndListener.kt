package com.aldatra.arrows.ui.gameplay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig

/**
 * Continues the blocked-arrow animation once this step ends.
 * Advances via [ArrowsBoardView.animateBlockedArrowBounce] guard-checked,
 * so a canceled or replaced animation does not re-enter the chain.
 */
internal class AnimateBlockedArrowEndListener(
    private val animState: ArrowsBoardView.ArrowAnimState,
    private val boardView: ArrowsBoardView,
    private val arrowConfig: ArrowConfig,
    private val targetConfig: ArrowConfig,
    private val startValue: Float,
    private val delay: Long
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Identity (!==) rather than equality: if a newer state was stored for this arrow, or this
        // one deactivated, the stale listener must not start another bounce step.
        if (!animState.isActive || boardView.movingArrows[arrowConfig] !== animState) return
        ArrowsBoardView.animateBlockedArrowBounce(
            animState, boardView, arrowConfig, targetConfig, startValue, delay
        )
    }
}
