/*
 * After a game round, this activity adds the scored IQ points and shows one of two results: a
 * level-up bottom sheet, or a full-window overlay where points fly into a filling brain icon. Only
 * after that result is gone does the flow open a streak screen and call the caller's finish
 * callback. The overlay state lives in the fields valueAnimator, pointsOverlayView and
 * pendingCallback. clearOverlay tears that state down and runs the pending continuation at most
 * once. onCreate must run before a round is analyzed so that sounds can play, and onDestroy clears
 * any overlay that is still showing.
 */
package de.dralelia.multiplication.table.base.activities.result

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.common.SoundEffectsManager
import de.dralelia.multiplication.table.common.iq.datasource.IqDataSourceRepository
import de.dralelia.multiplication.table.common.iq.dialog.IqResultBottomSheetFragment
import de.dralelia.multiplication.table.common.iq.util.IqLevelUtils
import de.dralelia.multiplication.table.common.iq.view.IqBrainFillDrawable
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.streak.manager.StreakManager.TrackStreakResult
import de.dralelia.multiplication.table.streak.ui.finish.StreakFinishActivity
import de.dralelia.multiplication.table.streak.ui.track.StreakTrackDayActivity
import de.dralelia.multiplication.table.utils.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.InsetsMarginListener

open class BaseMultiplicationTableWrapperActivity(@LayoutRes layoutId: Int) :
    AppCompatActivity(layoutId) {

    /**
     * Returns 0 by default; subclasses can override it to pass a top inset to the overlay's margin
     * listener.
     */
    open fun getTopInset(): Int = DEFAULT_FLAGS

    /**
     * The IQ branch runs only when points are positive, IQ is enabled and the old level index is
     * below 7; otherwise the tail block opens the streak screen at once. For example, if the old
     * IQ maps to level 3 and the new IQ to level 4, the sheet is shown; if both map to level 3,
     * the overlay is shown.
     */
    fun analyzeGameResult(
        trackStreakResult: TrackStreakResult,
        scoredPoints: Float,
        onFinished: (() -> Unit)?,
    ) {
        val activity = this
        lifecycleScope.launch {
            var anyDialogShown = false
            var iqResultShown = false
            // This one holder is shared by every continuation path, so onFinished fires at most
            // once even if both the dismiss path and another path reach it.
            val finished = BooleanArrayWrapper()

            if (scoredPoints > 0f && ConfigRepository.isIqEnabled()) {
                // Takes only the current stored value from the flow; the new IQ is computed
                // locally, before the points are persisted.
                val oldIq = iqDataSourceRepository.pointsFlow.first()
                val newIq = oldIq + scoredPoints
                val oldLevel = IqLevelUtils.getLevelIndex(oldIq)
                if (oldLevel < 7) {
                    iqDataSourceRepository.addIqPoints(scoredPoints)
                    val newLevel = IqLevelUtils.getLevelIndex(newIq)
                    if (oldLevel < newLevel) {
                        AnalyticsManager.analytics.logEvent(MonitoringAction.IqUpAction.toAnalyticsEvent())
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            try {
                                val dialog = IqResultBottomSheetFragment()
                                dialog.arguments = Bundle().apply {
                                    putFloat("scored_points", scoredPoints)
                                }
                                // The streak screen waits for this listener, so it opens only
                                // after the sheet is dismissed.
                                dialog.onDismissListener = {
                                    continueFlow(activity, trackStreakResult, onFinished, finished)
                                }
                                dialog.show(
                                    activity.supportFragmentManager,
                                    "IqResultBottomSheetFragment"
                                )
                                iqResultShown = true
                                soundEffectsManager?.playSound(R.raw.streak_app_iq_up)
                                // Returning here skips the tail block; the dismiss listener is now
                                // the only way the flow continues. If show throws, the error is
                                // only logged and execution falls through to the tail.
                                return@launch
                            } catch (t: Throwable) {
                                Timber.d(t)
                            }
                        }
                    } else {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val doContinue = {
                                continueFlow(
                                    activity,
                                    trackStreakResult,
                                    onFinished,
                                    finished
                                )
                            }
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                // The continuation is stored as pendingCallback and runs when
                                // clearOverlay removes the overlay.
                                showIqEarnedPointsOverlay(activity, newIq, scoredPoints) {
                                    doContinue()
                                }
                                anyDialogShown = true
                            } else {
                                doContinue()
                            }
                            return@launch
                        }
                    }
                }
            }

            // Reached when no points were added, when the sheet failed to show, or when the
            // activity was already finishing.
            if (!anyDialogShown && !iqResultShown) {
                openStreakScreen(trackStreakResult)
                if (!finished.value) {
                    finished.value = true
                    onFinished?.invoke()
                }
            }
        }
    }

    private fun showIqEarnedPointsOverlay(
        activity: BaseMultiplicationTableWrapperActivity,
        newIq: Float,
        scoredPoints: Float,
        onComplete: () -> Unit
    ) {
        // Removing any earlier overlay first also runs that overlay's pending continuation, so an
        // interrupted flow still finishes before this one replaces it.
        clearOverlay()
        pendingCallback = onComplete

        // The overlay is inflated with decorView as parent only for layout params, then added to
        // the decor view so it covers the whole window.
        val decorView = window.decorView as ViewGroup
        val overlay = LayoutInflater.from(activity)
            .inflate(R.layout.view_iq_earned_points_overlay, decorView, false)
        pointsOverlayView = overlay

        val iqLabel = overlay.findViewById<TextView>(R.id.overlay_iq_label)!!
        iqLabel.text = IqLevelUtils.getLevelLabel(newIq)
        val iqTextSize = resources.getDimension(R.dimen.view_iq_result_level_text_size)
        iqLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, iqTextSize * 2f)

        // When the between-levels flag is off, start equals end, so the runnable skips the fill
        // animation and the brain is drawn already filled.
        val newProgress = IqLevelUtils.getLevelProgress(newIq).coerceIn(0f, 1f)
        val animateBetweenLevels = remoteConfigBoolean("is_iq_animated_between_levels")
        val startProgress = if (animateBetweenLevels) {
            val previousIq = newIq - scoredPoints
            // A negative previous IQ is treated as 0 before its level progress is read.
            IqLevelUtils.getLevelProgress(if (previousIq < 0f) 0f else previousIq).coerceIn(0f, 1f)
        } else {
            newProgress
        }

        // mutate gives this drawable its own state, so changes made by the fill drawable do not
        // spread to other uses of the same resource.
        val baseDrawable = activity.getDrawable(R.drawable.new_dashboard_ic_iq)
            ?.mutate()
        val baseScaled = baseDrawable?.let { AppUtils.scaleDrawable(it) }
        val filledDrawable = activity.getDrawable(R.drawable.new_dashboard_ic_iq_fill)
            ?.mutate()
        val filledScaled = filledDrawable?.let { AppUtils.scaleDrawable(it) }
        val activeFilledColor = activity.getColor(R.color.new_dashboard_level_iq)
        val completedFilledColor =
            activity.getColor(R.color.red_complete_plan)
        val brainDrawable = IqBrainFillDrawable(
            baseScaled,
            filledScaled,
            startProgress,
            activeFilledColor,
            completedFilledColor
        )

        overlay.findViewById<ImageView>(R.id.overlay_brain)!!.setImageDrawable(brainDrawable)

        val content = overlay.findViewById<View>(R.id.overlay_content)!!
        val animationLayer = overlay.findViewById<ViewGroup>(R.id.overlay_animation_layer)!!

        val marginBottom = resources.getDimensionPixelSize(R.dimen.content_default_margin)
        val topInset = getTopInset()

        // Apply window insets to the overlay content.
        ViewCompat.setOnApplyWindowInsetsListener(overlay, InsetsMarginListener(marginBottom, topInset, content))
        decorView.addView(overlay)
        // Asking for insets after attaching makes sure the listener receives them for the newly
        // added view.
        overlay.requestApplyInsets()

        // Posting delays the animation until the content has been laid out, so its size and window
        // position can be measured.
        content.post(
            IqEarnedPointsRunnable(
                activity,
                overlay,
                content,
                scoredPoints,
                animationLayer,
                animateBetweenLevels,
                newProgress,
                startProgress,
                brainDrawable
            )
        )
    }

    /**
     * Clears the field before invoking the callback, so a nested call cannot run it twice; the
     * callback is dropped if the activity is finishing or destroyed.
     */
    fun clearOverlay() {
        if (valueAnimator != null) {
            valueAnimator?.cancel()
            valueAnimator = null
        }
        pointsOverlayView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            pointsOverlayView = null
        }
        val callback = pendingCallback
        pendingCallback = null
        if (!isFinishing && !isDestroyed) {
            callback?.invoke()
        }
    }

    /**
     * Mirrors the tail of analyzeGameResult for paths that continue from a dismiss listener or an
     * overlay callback.
     */
    private fun continueFlow(
        activity: BaseMultiplicationTableWrapperActivity,
        trackStreakResult: TrackStreakResult,
        onFinished: (() -> Unit)?,
        finished: BooleanArrayWrapper
    ) {
        openStreakScreen(trackStreakResult)
        if (!finished.value) {
            finished.value = true
            onFinished?.invoke()
        }
    }

    var valueAnimator: ValueAnimator? = null
    /**
     * The runnables compare their own overlay against this field and stop once a newer overlay has
     * replaced it.
     */
    var pointsOverlayView: View? = null
    var pendingCallback: (() -> Unit)? = null
    @JvmField
    var soundEffectsManager: SoundEffectsManager? = null
    @Inject
    lateinit var iqDataSourceRepository: IqDataSourceRepository

    fun openStreakScreen(trackStreakResult: TrackStreakResult) {
        // Does nothing when streaks are disabled or the activity is closing. A new tracked day
        // opens its screen only when the remote flag allows it; a finished streak always opens its
        // screen; other results open nothing.
        if (!ConfigRepository.isStreakEnabled() || isFinishing || isDestroyed) return
        when (trackStreakResult) {
            TrackStreakResult.NewDayTracked -> {
                if (remoteConfigBoolean("is_track_streak_screen_enabled")) {
                    startActivity(Intent(this, StreakTrackDayActivity::class.java))
                }
            }

            TrackStreakResult.CurrentStreakFinished -> {
                startActivity(Intent(this, StreakFinishActivity::class.java))
            }

            else -> {
                // do nothing
            }
        }
    }

    // Reads a boolean flag from remote config.
    private fun remoteConfigBoolean(key: String): Boolean =
        ConfigRepository.featureFlagManager.getValue<Boolean>(key)


    /**
     * A mutable holder, so the lambdas and the coroutine all see the same finished flag.
     */
    private class BooleanArrayWrapper {
        var value: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        soundEffectsManager = SoundEffectsManager(
            application,
            30,
            R.raw.streak_app_iq_earned_one,
            R.raw.streak_app_iq_up
        ).also {
            // Registered as a lifecycle observer so the manager follows this activity's lifecycle.
            lifecycle.addObserver(it)
        }
    }

    override fun onDestroy() {
        // Runs before super so the animator is cancelled and the overlay is detached while the
        // window still exists.
        clearOverlay()
        soundEffectsManager = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
