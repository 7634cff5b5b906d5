/*
 * Reacts to a one-shot event that carries a string resource id by showing that string as a short
 * toast.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.widget.Toast
import com.aldatra.utils.Event

/** Shows a short toast with the given string resource. */
class ConfigureObserversInlinedObserveEvent16(val activity: SockToSockActivity) : (Event<Int>?) -> Unit {

    override fun invoke(event: Event<Int>?) {
        if (event != null) {
            val messageRes = event.getContentIfNotHandled()
            if (messageRes != null) {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, messageRes, 0).show()
            }
        }
    }
}
