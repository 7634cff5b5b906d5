/*
 * Swaps a flipping cell's image color at the animation's halfway point, showing the color it flips
 * from first and its card color after that.
 */
package de.dralelia.multiplication.table.ui.other_games.memo.view

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

internal class CellFlipListener(
        private val imageView: ImageView,
        private val cellState: PowerMemoView.CellState,
        adapter: PowerMemoView.PowerMemoAdapter
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentColor = imageView.tag
        val newColor: Int = if (animation.animatedFraction <= 0.5f) {
            cellState.animateFromColor
        } else {
            cellState.cardColor
        }
        // The view's tag caches the color on screen, so a new drawable is made only once per half,
        // not on every animation frame.
        if (currentColor != newColor) {
            imageView.setImageDrawable(ColorDrawable(newColor))
            imageView.tag = newColor
        }
    }


}
