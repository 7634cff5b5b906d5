/*
 * Reacts to a one-shot event by cancelling the activity's translation animator, if there is one,
 * and switching the grabbed socks text to the grabbed text color.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.animation.Animator
import android.widget.TextView
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R

/** Stops the text animation and recolors the grabbed socks text. */
class ConfigureObserversInlinedObserveEvent4(val activity: SockToSockActivity) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        if (event != null) {
            if (event.getContentIfNotHandled() != null) {
                val textView: TextView = activity.binding.grabbedSocksText
                val animator: Animator? = activity.translationAnimator
                // The animator is cancelled but stays in activity.translationAnimator;
                // ConfigureObserversInlinedObserveEvent3 is where it is set to null.
                animator?.cancel()
                textView.setTextColor(activity.getColor(R.color.sock_to_sock_grabbed_text))
            }
        }
    }
}
