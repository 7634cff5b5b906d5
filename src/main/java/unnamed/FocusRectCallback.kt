/*
 * Receives a string holding four rectangle coordinates, parses them and builds the tutorial
 * overlay that marks that rectangle on the gameplay screen. The focus view gets the rectangle in
 * pixels and a touch listener, and two pulsing markers and a looping tap-hand animation are added
 * to the fragment's tutorial container. A remote config flag decides whether a text popup is also
 * shown beside the hand. The new markers, hand and popup are stored on the fragment after its
 * removeTutorialViews is called.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.aldatra.core.view.focusview.FocusViewTouchListener
import com.aldatra.jscore.fdtutorial.FDTutorialViewsUtils
import com.aldatra.utils.AnimationHelper
import com.aldatra.utils.extensions.dpToPx
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.FragmentBrainOverGameplayBinding
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment

/**
 * Holds the fragment and its binding so the callback can reach their views whenever the value
 * arrives.
 */
class FocusRectCallback(
    private val gamePlayFragment: GamePlayFragment,
    private val binding: FragmentBrainOverGameplayBinding
): ValueCallback<Any> {

    override fun onReceiveValue(response: Any) {
        // A response that is not a String throws ClassCastException here.
        val rectValue = response as String
        val gameplayFragment = gamePlayFragment
        // The require* calls below throw when the fragment is not attached, so a late result is
        // dropped.
        if(!gameplayFragment.isAdded) return
        // Strip the enclosing characters and parse the comma-separated coordinates
        val positions =
            try {
                // The first and last characters are dropped before splitting, so "[1,2,3,4]" gives
                // 1f, 2f, 3f, 4f. A string shorter than two characters or a non-numeric token
                // throws and becomes an empty list.
                rectValue
                    .subSequence(1, rectValue.length - 1)
                    .split(",")
                    .map { it.toFloat() }
                    .filter { !it.isNaN() }
            } catch (e: Throwable) {
                emptyList()
            }
        // Exactly four numbers are needed. A NaN entry is filtered out above, so it also ends the
        // call here with no views changed.
        if(positions.size != 4) return

        with(binding) {
            // Only the top and bottom get the container's y added; left and right are used as
            // converted. Example: top 20dp at density 2 with container y 100 gives 140px.
            val baseOffset = webViewContainer.y
            with(focusView) {
                visibility = View.VISIBLE
                isClickable = true
                isFocusable = true
                val webView = gameplayFragment.requireWebView()
                setOnTouchListener(
                    FocusViewTouchListener(
                        webView,
                        baseOffset,
                        arrayOf<View>(passThroughView)
                    )
                )
                // Page coordinates are in dp; convert them to pixels relative to the web view
                val webViewContext = gameplayFragment.requireWebView().context
                val left1 = webViewContext.dpToPx(positions[0])
                val top1 = webViewContext.dpToPx(positions[1]) + baseOffset
                val right1 = webViewContext.dpToPx(positions[2])
                val bottom1 = webViewContext.dpToPx(positions[3]) + baseOffset
                focusLeft = left1
                focusTop = top1
                focusRight = right1
                focusBottom = bottom1
                // Redraws the focus view with its new bounds.
                invalidate()

                gameplayFragment.removeTutorialViews()

                // One marker goes on the top-left corner (left1, top1), and the second goes on the
                // bottom-right corner.
                gameplayFragment.firstMarkerView = FDTutorialViewsUtils.createMarkerView(gameplayFragment.requireContext(), left1, top1).apply {
                    elevation = gameplayFragment.requireContext().resources.getDimensionPixelSize(R.dimen.fd_tutorial_view_elevation).toFloat()
                }

                gameplayFragment.secondMarkerView = FDTutorialViewsUtils.createMarkerView(gameplayFragment.requireContext(), right1, bottom1).apply {
                    elevation = gameplayFragment.requireContext().resources.getDimensionPixelSize(R.dimen.fd_tutorial_view_elevation).toFloat()
                }

                val context = gameplayFragment.requireContext()

                val hand = LottieAnimationView(context).apply {
                    val width = context.resources.getDimensionPixelSize(R.dimen.fd_tutorial_hand_width)
                    val height = context.resources.getDimensionPixelSize(R.dimen.fd_tutorial_hand_height)
                    layoutParams = ConstraintLayout.LayoutParams(width, height)
                    // Centres the hand horizontally on the left edge and places it one
                    // tutorial-view size below the top edge.
                    x = left1 - width / 2f
                    y = top1 + context.resources.getDimensionPixelSize(R.dimen.fd_tutorial_view_size)
                    setAnimation(R.raw.tap_lottie)
                    repeatCount = LottieDrawable.INFINITE
                    elevation = gameplayFragment.requireContext().resources.getDimensionPixelSize(R.dimen.fd_tutorial_view_elevation).toFloat()
                    playAnimation()
                }

                gameplayFragment.handAnimationView = hand

                val period = 1250

                // Both markers get the same scale and period.
                AnimationHelper.startPulseAnimation(gameplayFragment.firstMarkerView, 2f, period)
                AnimationHelper.startPulseAnimation(gameplayFragment.secondMarkerView, 2f, period)

                // All three views have the same elevation, so the hand, added last, is drawn above
                // the markers.
                gameplayFragment.tutorialViewBinding.tutorialContainer.run {
                    addView(gameplayFragment.firstMarkerView)
                    addView(gameplayFragment.secondMarkerView)
                    addView(hand)
                }

                val tutorialTextKey = "is_fd_difference_tutorial_text_enabled"
                ConfigRepository.featureFlagManager.remoteConfigManager
                // The first branch always matches, so the flag is read with getBoolean and the
                // cast to Boolean holds.
                val isTutorialTextEnabled = when (Boolean::class) {
                    Boolean::class -> Firebase.remoteConfig.getBoolean(tutorialTextKey)
                    Long::class -> Firebase.remoteConfig.getLong(tutorialTextKey)
                    else -> Firebase.remoteConfig.getString(tutorialTextKey)
                } as Boolean
                if(isTutorialTextEnabled) {
                    // Runs only while the fragment still holds a hand view, which is the one
                    // assigned above.
                    gameplayFragment.handAnimationView?.also { tutorialHand ->
                        val tutorialText = gameplayFragment.getString(R.string.fd_tutorial_mark_difference)
                        val handHalfHeight = gameplayFragment.resources.getDimensionPixelSize(R.dimen.fd_tutorial_hand_height) / 2
                        val context = tutorialHand.context
                        val resources = tutorialHand.context.resources

                        // The hand's parent, the tutorial container, supplies layout params, but
                        // the view is not attached to it.
                        val textView = LayoutInflater.from(context).inflate(R.layout.popup_tutorial_difference, tutorialHand.parent as ViewGroup, false).apply {
                            findViewById<TextView>(R.id.tv_message).text = tutorialText
                        }
                        val maxWidth = resources.getDimensionPixelSize(R.dimen.fd_tutorial_max_text_width)
                        // AT_MOST wraps the text within the maximum width, and the height is
                        // unbounded; the measured size then sizes the popup.
                        textView.measure(
                            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.UNSPECIFIED
                        )
                        val measuredWidth = textView.measuredWidth
                        val height = textView.measuredHeight

                        val popup = PopupWindow(textView, measuredWidth, height).apply {
                            // The popup is not focusable, so the game keeps input focus. Because a
                            // background is set, a touch outside dismisses it.
                            isOutsideTouchable = true
                            isFocusable = false
                            setBackgroundDrawable(context.getDrawable(R.drawable.brain_over_gameplay_hint_background))
                            elevation = resources.getDimensionPixelSize(2131166648).toFloat()
                            animationStyle = R.style.FDTutorialPopup
                        }

                        val location = IntArray(2)
                        tutorialHand.getLocationOnScreen(location)

                        val measureWidth = context.dpToPx(20f).toInt()

                        // Keep the popup on the side of the screen where the hand is
                        val x = if (location[0] < resources.displayMetrics.widthPixels / 2) {
                            // When the hand is in the left half, the popup sits a fixed 20dp from
                            // the screen's left edge.
                            measureWidth
                        } else {
                            // Otherwise the popup's right edge lines up with the hand's right
                            // edge. Example: hand at 700 with width 200 and text 400 wide gives x
                            // = 500.
                            location[0] - textView.measuredWidth + tutorialHand.width
                        }

                        // The popup sits above the hand, less its own height, a 10dp gap and half
                        // the hand height. Example: y 900, height 120, 10dp = 30px, half height 60
                        // gives 690.
                        val y = location[1] - textView.measuredHeight - context.dpToPx(10f).toInt() - handHalfHeight

                        // With NO_GRAVITY, x and y are offsets from the screen's top-left corner.
                        popup.showAtLocation(tutorialHand, Gravity.NO_GRAVITY, x, y)
                        // Keeps the popup on the fragment so it can be reached later.
                        gameplayFragment.tutorialPopup = popup
                    }
                }
            }
        }
    }
}
