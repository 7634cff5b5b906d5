/*
 * Ends ContourGameView's path fade-in, including when it is cancelled: sets full opacity, drops
 * the finished animator and redraws.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class PathAppearAnimatorListener(
    private val view: ContourGameView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.pathAlpha = 1f
        view.appearAnimator = null
        view.invalidate()
    }
}
