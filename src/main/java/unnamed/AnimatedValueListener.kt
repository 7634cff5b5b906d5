/*
 * Updates a view on each animation frame, in one of two ways chosen by the type byte. Type 0
 * writes the animated value plus a suffix into a text pattern on a TextView. Any other type pushes
 * the animated Float into a fill drawable.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity
import de.dralelia.multiplication.table.common.iq.view.IqBrainFillDrawable

import java.util.Locale

class AnimatedValueListener(
    val view: KeyEvent.Callback,
    val textPattern: Any?,
    val rightPart: Any,
    val type: Byte
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type.toInt()) {
            0 -> {
                val localView = view as TextView
                // Locale.ENGLISH fixes the formatting locale; e.g. pattern "%s pts", value 5 and
                // suffix "%" give "5% pts".
                localView.text = String.format(
                    Locale.ENGLISH,
                    textPattern as String,
                    "${animation.animatedValue}" + rightPart as String
                )
            }

            else -> {
                val host = view as BaseMultiplicationTableWrapperActivity
                val localView = textPattern as View?
                val drawable = rightPart as IqBrainFillDrawable
                // Frames that arrive after the host is finishing or destroyed, or once it shows
                // another overlay view, are skipped, so the drawable is left untouched.
                if (!host.isFinishing && !host.isDestroyed && host.pointsOverlayView == localView) {
                    drawable.setFillFraction(animation.animatedValue as Float)
                }
            }
        }
    }
}
