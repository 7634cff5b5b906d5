package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event

/** Marks the socks as hidden and makes the list transparent. */
class ConfigureObserversInlinedObserveEvent1(val activity: SockToSockActivity) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        if (event != null) {
            if (event.getContentIfNotHandled() != null) {
                activity.isSocksHidden = true
                // Alpha zero hides the list but keeps its size and positions in the layout.
                activity.binding.socksRecyclerView.alpha = 0.0f
            }
        }
    }
}
