/*
 * Reacts to a one-shot event by putting the game screen into a waiting state. The border container
 * gets a rounded colored background, the Lottie border animation loops, the controls are hidden
 * and the continue overlay appears. A tap on the overlay is handled by FadeClickListener.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.aldatra.utils.Event
import com.aldatra.utils.bindings.setRoundedBackground
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ActivitySockToSockBinding

/** Highlights the border, plays the looping animation and shows the clickable overlay. */
class ConfigureObserversInlinedObserveEvent17(val activity: SockToSockActivity) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        if (event != null) {
            if (event.getContentIfNotHandled() != null) {
                val binding: ActivitySockToSockBinding = activity.binding
                binding.borderContainer.setRoundedBackground(R.dimen.quest_result_score_corner, R.color.sock_to_sock_border)
                val lottieAnimationView: LottieAnimationView = binding.lottieAnimation
                lottieAnimationView.setAnimation(R.raw.sock_to_sock_border)
                // A repeat count of -1 makes the Lottie animation repeat without end.
                lottieAnimationView.repeatCount = -1
                lottieAnimationView.playAnimation()
                // 4 is View.INVISIBLE, so the controls keep their space in the layout; the 0 below
                // is View.VISIBLE.
                binding.controlsContainer.visibility = 4
                val overlay: FrameLayout = binding.continueOverlay
                overlay.visibility = 0
                overlay.setOnClickListener(FadeClickListener(overlay, binding, activity))
            }
        }
    }
}
