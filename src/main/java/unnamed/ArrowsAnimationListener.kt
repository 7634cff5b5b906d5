/*
 * Passes each zoom frame to the board as a step from the previous frame's value to the current
 * one, stores the current value for the next frame, and redraws.
 */
package unnamed

import android.animation.ValueAnimator

import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView

import kotlin.jvm.internal.Ref

class ArrowsAnimationListener(
    val boardView: ArrowsBoardView,
    val lastValue: Ref.FloatRef,
    val startValue: Float,
    val endValue: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val current = animation.animatedValue as Float
        boardView.applyZoomAnchor(lastValue.element, current, startValue, endValue)
        lastValue.element = current
        boardView.invalidate()
    }
}
