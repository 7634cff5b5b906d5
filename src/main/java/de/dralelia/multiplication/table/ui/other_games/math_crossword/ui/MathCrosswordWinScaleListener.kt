/*
 * When the win scale animation ends, clears the view's winScaleAnimator and posts a runnable after
 * 400 ms, keeping it in pendingRestoreRunnable.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import unnamed.MathCrosswordGameViewRunnable

class MathCrosswordWinScaleListener(
    private val view: MathCrosswordGameView,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.winScaleAnimator = null
        view.postDelayed(MathCrosswordGameViewRunnable(view, 2.toByte()).also { view.pendingRestoreRunnable = it }, 400L)
    }
}
