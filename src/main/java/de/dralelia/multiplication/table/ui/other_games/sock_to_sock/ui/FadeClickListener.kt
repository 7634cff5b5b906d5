/*
 * Handles a tap on the overlay frame by disabling further taps, showing the controls and fading
 * the frame from full to zero alpha over 1000 ms, with FadeEndCallback run when the fade ends.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import com.aldatra.utils.AnimationHelper
import de.dralelia.multiplication.table.databinding.ActivitySockToSockBinding

internal class FadeClickListener(
    private val frameLayout: FrameLayout,
    private val binding: ActivitySockToSockBinding,
    private val activity: SockToSockActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Turning off clickability first keeps a second tap from starting another fade and a
        // second end callback.
        frameLayout.isClickable = false
        binding.controlsContainer.visibility = View.VISIBLE
        val endCallback = FadeEndCallback(frameLayout, binding, activity)
        val fadeOutAnimation: Animation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 1000
            // fillAfter keeps the frame transparent once the fade is done, until the end callback
            // hides it.
            fillAfter = true
            setAnimationListener(AnimationHelper.AnimationEndListener(endCallback))
        }
        frameLayout.startAnimation(fadeOutAnimation)
    }
}
