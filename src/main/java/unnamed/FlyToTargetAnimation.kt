/*
 * Animates an icon from its window position to a target point while fading and shrinking it to
 * nothing. When the animation ends it hands the activity, target view, flag reference and result
 * code to a kind 1 DispatchRunnable.
 */
package unnamed

import android.widget.ImageView
import android.view.View
import de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity
import kotlin.jvm.internal.Ref

class FlyToTargetAnimation(
    val activity: BaseMultiplicationTableWrapperActivity,
    val iconView: ImageView,
    val targetView: View,
    val iconSize: Int,
    val targetX: Int,
    val targetY: Int,
    val endActionFlag: Ref.IntRef,
    val resultCode: Int
) : java.lang.Runnable {

    override fun run() {
        val activity = activity
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The animation runs only while the icon is attached and the overlay is still this target
        // view. The translation aims the icon's centre at the target. Example: an icon at (100,
        // 200) with size 40 has centre (120, 220), so a target of (300, 50) gives a translation of
        // (180, -170).
        if (iconView.parent != null && activity.pointsOverlayView == targetView) {
            val location = IntArray(2)
            iconView.getLocationInWindow(location)
            val x = location[0]
            val half = iconSize / 2
            val y = location[1] + half
            val translationX = (targetX - (x + half)).toFloat()
            val translationY = (targetY - y).toFloat()
            iconView.animate()
                .translationX(translationX)
                .translationY(translationY)
                .alpha(0.0f)
                .scaleX(0.0f)
                .scaleY(0.0f)
                .setDuration(1071.0f.toLong())
                .withEndAction(DispatchRunnable(activity, targetView, endActionFlag, resultCode, 1))
                .start()
        }
    }
}
