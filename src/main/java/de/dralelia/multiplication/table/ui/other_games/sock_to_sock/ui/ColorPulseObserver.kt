/*
 * On an unhandled pulse event, turns the time text to the success color and replaces the shared
 * translation animator with a new pulse on that text.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.AnimationHelper
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R

internal class ColorPulseObserver(
    private val activity: SockToSockActivity
) : (Event<Unit>?) -> Unit {
    override fun invoke(event: Event<Unit>?) {
        event?.getContentIfNotHandled()?.let {
            activity.binding.timeText.setTextColor(activity.getColor(R.color.succes_color))
            // Cancelling first keeps the previous animator from running alongside the new one
            // stored in the same field.
            activity.translationAnimator?.cancel()
            activity.translationAnimator = AnimationHelper.pulse(
                activity.binding.timeText,
                1.2f,
                310
            )
        }
    }
}
