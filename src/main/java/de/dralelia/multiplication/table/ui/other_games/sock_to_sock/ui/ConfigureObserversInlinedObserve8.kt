package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

/** Passes the new counter value to the activity. */
class ConfigureObserversInlinedObserve8(val activity: SockToSockActivity) : (Int) -> Unit {

    override fun invoke(counter: Int) {
        // The value is forwarded unchanged; this observer does no formatting itself.
        activity.updateCounter(counter)
    }
}
