/*
 * Reacts to a one-shot grab event by playing a success sound and pulsing the grabbed socks text.
 * The text grows from 1.0 to 1.35 on both axes over 400 ms, then shrinks back over another 400 ms,
 * 800 ms in all. The running set is stored in activity.animatorSet so that the next event can
 * cancel it first.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.common.SoundEffectsManager

/** Plays the grab sound and pulses the grabbed socks text. */
class ConfigureObserversInlinedObserveEvent11(val activity: SockToSockActivity) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        if (event != null) {
            if (event.getContentIfNotHandled() != null) {
                // With no sound manager the sound is skipped, but the pulse still runs.
                val soundEffectsManager: SoundEffectsManager? = activity.soundEffectsManager
                soundEffectsManager?.playSound(R.raw.se_success)
                val animatorSet: AnimatorSet? = activity.animatorSet
                // Cancelling the previous pulse keeps two sets from driving the same scale
                // properties at once.
                animatorSet?.cancel()
                val textView = activity.binding.grabbedSocksText
                val scaleUpX = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.35f))
                val scaleUpY = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.35f))
                val scaleDownX = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.35f, 1.0f))
                val scaleDownY = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.35f, 1.0f))
                scaleUpX.duration = 400L
                scaleUpY.duration = 400L
                scaleDownX.duration = 400L
                scaleDownY.duration = 400L
                val animatorSet2 = AnimatorSet()
                animatorSet2.play(scaleUpX).with(scaleUpY)
                // The shrink pair starts when scaleUpX ends, so the two phases run back to back.
                animatorSet2.play(scaleDownX).with(scaleDownY).after(scaleUpX)
                animatorSet2.start()
                activity.animatorSet = animatorSet2
            }
        }
    }
}
