/*
 * When a level-win event with unhandled content arrives, opens the win-level screen with the
 * completed level number and finishes this activity.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.content.Intent
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel.SockToSockWinLevelActivity

internal class WinLevelObserver(
    private val activity: SockToSockActivity
) : (Event<Int>?) -> Unit {
    override fun invoke(event: Event<Int>?) {
        event?.getContentIfNotHandled()?.let { completedLevel ->
            val intent = Intent(activity, SockToSockWinLevelActivity::class.java)
            intent.putExtra("extra_completed_level_number", completedLevel)
            activity.startActivity(intent)
            // Finishing after starting the new screen takes the game off the back stack, so back
            // does not return to the finished level.
            activity.finish()
        }
    }
}
