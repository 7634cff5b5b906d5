/*
 * Reacts to a one-shot event by showing the tutorial bottom sheet through the activity's support
 * fragment manager.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog.StsTutorialBottomSheetFragment

/** Shows the tutorial bottom sheet. */
class ConfigureObserversInlinedObserveEvent18(val activity: SockToSockActivity) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        if (event != null) {
            if (event.getContentIfNotHandled() != null) {
                // The tag lets the fragment manager find this sheet by name later.
                StsTutorialBottomSheetFragment().show(activity.supportFragmentManager, "StsTutorialBottomSheetFragment")
            }
        }
    }
}
