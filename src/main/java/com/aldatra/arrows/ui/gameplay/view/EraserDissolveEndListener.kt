/*
 * Ends an eraser dissolve by dropping the arrow's dissolve state and removing the arrow with a
 * reveal.
 */
package com.aldatra.arrows.ui.gameplay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig

/** When the dissolve finishes, removes the arrow with a reveal. */
internal class EraserDissolveEndListener(
    private val dissolveState: ArrowsBoardView.ArrowDissolveState,
    private val boardView: ArrowsBoardView,
    private val arrowConfig: ArrowConfig
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val map = boardView.dissolvingArrows
        // Only the state that is still registered and active for this arrow may finish it, so a
        // stale or replaced dissolve does nothing.
        if (!dissolveState.isActive || map[arrowConfig] !== dissolveState) return
        map.remove(arrowConfig)
        boardView.removeArrowWithReveal(arrowConfig)
    }
}
