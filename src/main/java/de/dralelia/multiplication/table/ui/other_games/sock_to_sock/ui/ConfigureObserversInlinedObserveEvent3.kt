/*
 * Reacts to a one-shot lose event by stopping the sock and translation animations, setting the
 * grabbed socks text back to normal scale, and then showing DialogLose.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.lose.DialogLose

/** Stops the animations and shows the lose dialog. */
class ConfigureObserversInlinedObserveEvent3(val activity: SockToSockActivity) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        if (event != null) {
            if (event.getContentIfNotHandled() != null) {
                activity.resetSockAnimations()
                activity.translationAnimator?.cancel()
                activity.translationAnimator = null
                // Both scales go back to 1.0 so the text is at normal size when the dialog
                // appears.
                activity.binding.grabbedSocksText.scaleX = 1.0f
                activity.binding.grabbedSocksText.scaleY = 1.0f
                DialogLose().show(activity.supportFragmentManager, "DialogLose")
            }
        }
    }
}
