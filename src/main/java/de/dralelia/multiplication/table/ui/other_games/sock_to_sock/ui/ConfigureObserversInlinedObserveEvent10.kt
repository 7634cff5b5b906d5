/*
 * Reacts to a one-shot event by opening the finish screen and closing the game screen, but only
 * when getContentIfNotHandled returns a non-null value.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.content.Intent
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish.SockToSockFinishActivity

/** Opens the finish screen and closes the game. */
class ConfigureObserversInlinedObserveEvent10(val activity: SockToSockActivity) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        if (event != null) {
            if (event.getContentIfNotHandled() != null) {
                activity.startActivity(Intent(activity, SockToSockFinishActivity::class.java))
                // Finishing right after the start means Back from the finish screen does not
                // return to this game.
                activity.finish()
            }
        }
    }
}
