/*
 * Starts a 1.2-second eased animation from newStarsValue to newStarsTotal and passes each frame to
 * an AnimatedValueListener. The animator is stored on the activity so that the next run can cancel
 * it.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity
import de.dralelia.multiplication.table.common.iq.view.IqBrainFillDrawable

class FillAnimationRunnable(
    private val activity: BaseMultiplicationTableWrapperActivity,
    private val view: View?,
    private val newStarsValue: Float,
    private val newStarsTotal: Float,
    private val fillDrawable: IqBrainFillDrawable,
) : Runnable {

    override fun run() {
        // Returns early if the activity is going away, or if its overlay view has been replaced
        // since this runnable was created, so a stale view is never animated.
        if (activity.isFinishing || activity.isDestroyed ||
            activity.pointsOverlayView != this.view
        ) {
            return
        }
        activity.valueAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(newStarsValue, newStarsTotal).apply {
            duration = 1200L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(
                AnimatedValueListener(
                    activity,
                    view,
                    fillDrawable,
                    1.toByte()
                )
            )
            start()
        }
        activity.valueAnimator = animator
    }
}
