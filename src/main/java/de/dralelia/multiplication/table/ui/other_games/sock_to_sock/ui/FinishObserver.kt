/*
 * Finishes the activity when an event with unhandled content arrives; a null event does nothing.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event

internal class FinishObserver(
    private val activity: SockToSockActivity
) : (Event<Unit>?) -> Unit {
    override fun invoke(event: Event<Unit>?) {
        event?.getContentIfNotHandled()?.let { activity.finish() }
    }
}
