package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.win.DialogWin

internal class WinDialogObserver(
    private val activity: SockToSockActivity
) : (Event<Pair<StreakManager.TrackStreakResult, Float>>?) -> Unit {
    override fun invoke(event: Event<Pair<StreakManager.TrackStreakResult, Float>>?) {
        // first is the streak result and second a Float; both go to analyzeGameResult with a null
        // third argument.
        event?.getContentIfNotHandled()?.let { pair ->
            val dialog = DialogWin()
            dialog.show(activity.supportFragmentManager, "DialogWin")
            activity.analyzeGameResult(pair.first, pair.second, null)
        }
    }
}
