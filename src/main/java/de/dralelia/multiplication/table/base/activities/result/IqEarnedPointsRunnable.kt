/*
 * Runs once the overlay content has been laid out. It places flying point icons in a layer below
 * the brain target, plays one sound per point, and starts a staggered fly-to-target animation for
 * each icon. It can also schedule the brain fill animation. If the activity is closing or this
 * overlay is no longer the current one, it clears the overlay and does nothing else.
 */
package de.dralelia.multiplication.table.base.activities.result

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.common.iq.util.IqPointsUtils
import de.dralelia.multiplication.table.common.iq.view.IqBrainFillDrawable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import unnamed.FillAnimationRunnable
import unnamed.FlyToTargetAnimation

class IqEarnedPointsRunnable(
    private val activity: BaseMultiplicationTableWrapperActivity,
    private val overlayView: View,
    private val targetView: View,
    private val pointsCount: Float,
    private val container: ViewGroup,
    private val animated: Boolean,
    private val endProgress: Float,
    private val startProgress: Float,
    private val brainDrawable: IqBrainFillDrawable,
) : Runnable {
    override fun run() {
        // A stale or detached overlay is cleared here, which also runs its pending continuation so
        // the result flow is not left hanging.
        if (activity.isFinishing || activity.isDestroyed || activity.pointsOverlayView != overlayView || overlayView.parent == null) {
            activity.clearOverlay()
            return
        }

        val targetLoc = IntArray(2)
        targetView.getLocationInWindow(targetLoc)
        val targetCenterX = targetLoc[0] + targetView.width / 2
        val targetCenterY = targetLoc[1] + targetView.height / 2
        val targetBottom = targetLoc[1] + targetView.height
        val density = activity.resources.displayMetrics.density
        // Uses the larger intrinsic side of the icon, or 30dp when the drawable has no usable
        // size.
        val iconSizePx = run {
            val drawable = activity.getDrawable(R.drawable.result_ic_flying_point)
            if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                max(drawable.intrinsicWidth, drawable.intrinsicHeight)
            } else {
                (30 * density).toInt()
            }
        }
        // Rounds the points and clamps them to between 1 and 30, so 2.6 gives 3 icons and 45 gives
        // 30; take returns fewer icons if fewer offset pairs exist.
        val pointsNumber = round(pointsCount).toInt().coerceIn(1, 30)
        val pointsToShow = IqPointsUtils.pointPairs.shuffled().take(pointsNumber)

        val containerLoc = IntArray(2)
        container.getLocationInWindow(containerLoc)
        val containerLeft = containerLoc[0]
        val containerTop = containerLoc[1]
        // The desired lift is 130dp, capped by the space between the target's bottom and the
        // container's vertical middle, and never below 0. For example, at density 2 with the
        // container top at 0, height 1000 and target bottom at 300: the cap is 200, so the lift is
        // 200 and the scale is about 0.77.
        val desiredFlyHeight = 130 * density
        val maxFlyHeight =
            (container.height / 2) + containerTop - targetBottom
        val flyHeight =
            if (desiredFlyHeight > 0f) min(desiredFlyHeight, max(maxFlyHeight.toFloat(), 0f)) else 0f
        val heightScale =
            if (desiredFlyHeight > 0f) (flyHeight / desiredFlyHeight).coerceIn(0f, 1f) else 1f

        val halfHeight = container.height / 2
        val preferredLift = container.height * 0.10f
        // The icons start 10% above the middle unless lifting from there would pass the target
        // bottom. With the numbers above, 400 - 200 < 300, so the base moves to 500 and then to
        // 300 after the lift.
        var baseY = halfHeight - preferredLift
        if (baseY - flyHeight < targetBottom - containerTop) {
            baseY = halfHeight.toFloat()
        }
        baseY -= flyHeight

        // The offsets are in dp; only the vertical offset is shrunk by heightScale, so the spread
        // fits the reduced lift.
        val adjustedOffsets = pointsToShow.map { (dx, dy) ->
            val adjDx = (dx * density).toInt()
            val adjDy = (dy * density * heightScale).toInt()
            adjDx to adjDy
        }

        // Each icon is centered horizontally under the target and vertically on baseY, in
        // container coordinates.
        val startXInContainer = targetCenterX - containerLeft - iconSizePx / 2
        val startYInContainer = baseY.toInt() - iconSizePx / 2
        val icons = mutableListOf<ImageView>()

        for ((dx, dy) in adjustedOffsets) {
            val icon = ImageView(activity).apply {
                isClickable = false
                isFocusable = false
                setImageResource(R.drawable.result_ic_flying_point)
            }
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = startXInContainer + dx
                topMargin = startYInContainer + dy
            }
            icon.layoutParams = lp
            container.addView(icon)
            icons.add(icon)
        }

        // This counter and the total are shared by every fly animation.
        val endedCount = Ref.IntRef()
        val remaining = icons.size

        // Plays pointsNumber sounds 250ms apart and stops early if the activity closes or the
        // overlay is replaced.
        activity.lifecycleScope.launch {
            var delayedPlayed = 0
            while (delayedPlayed < pointsNumber) {
                if (activity.isFinishing || activity.isDestroyed || activity.pointsOverlayView != overlayView) return@launch
                activity.soundEffectsManager?.playSound(R.raw.streak_app_iq_earned_one)
                delayedPlayed++
                if (delayedPlayed < pointsNumber) delay(250)
            }
        }

        icons.forEachIndexed { index, icon ->
            val runnable = FlyToTargetAnimation(
                activity, icon, overlayView, iconSizePx, targetCenterX, targetCenterY,
                endedCount, remaining
            )
            // The icon launches are staggered by 224ms, so the third icon starts at 448ms.
            val delayMs = index * 224L
            icon.postDelayed(runnable, delayMs)
        }

        // The fill animation starts after 200ms, and only when the between-levels flag is on and
        // the progress actually rose.
        if (animated && endProgress > startProgress) {
            overlayView.postDelayed(
                FillAnimationRunnable(activity, overlayView, startProgress, endProgress, brainDrawable),
                200
            )
        }
    }
}
