/*
 * Reacts to a one-shot event by calling activity.resetSockAnimations, but only when
 * getContentIfNotHandled returns a non-null value.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event

/** Resets the sock animations. */
class ConfigureObserversInlinedObserveEvent15(val activity: SockToSockActivity) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        if (event != null) {
            if (event.getContentIfNotHandled() != null) {
                activity.resetSockAnimations()
            }
        }
    }
}
