/*
 * Ends a blocked-arrow bounce by moving the arrow out of the moving map and into the blocked set,
 * then redraws and fires the optional completion callback.
 */
package com.aldatra.arrows.ui.gameplay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig

/** Short-bounce finish: clear anim state, mark arrow blocked, notify the completion callback. */
internal class BlockedArrowBounceEndListener(
    private val animState: ArrowsBoardView.ArrowAnimState,
    private val boardView: ArrowsBoardView,
    private val arrowConfig: ArrowConfig
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val map = boardView.movingArrows
        // A listener from a cancelled or replaced animation finds a different or inactive state
        // here and exits without changing anything.
        if (!animState.isActive || map[arrowConfig] !== animState) return
        map.remove(arrowConfig)
        animState.progress = 0f
        boardView.blockedArrows.add(arrowConfig)
        boardView.invalidate()
        boardView.onBlockedArrowAnimationComplete?.invoke()
    }
}
