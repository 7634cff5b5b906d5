package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.SockToSockMode

/** Shows the current game mode as a label in the mode's color. */
class ConfigureObserversInlinedObserve5(val activity: SockToSockActivity) : (SockToSockMode?) -> Unit {

    override fun invoke(mode: SockToSockMode?) {
        // A null mode leaves the label and its color as they were.
        if (mode != null) {
            val textView = activity.binding.modeText
            // label string resource and text color resource for each mode
            val (textRes, colorRes) = when (mode) {
                SockToSockMode.BEGINNER -> R.string.sock_to_sock_mode_beginner to R.color.sock_to_sock_mode_beginner
                SockToSockMode.EASY -> R.string.sock_to_sock_mode_easy to R.color.sock_to_sock_mode_easy
                SockToSockMode.MEDIUM -> R.string.sock_to_sock_mode_medium to R.color.sock_to_sock_mode_medium
                SockToSockMode.HARD -> R.string.sock_to_sock_mode_hard to R.color.sock_to_sock_mode_hard
            }
            textView.setText(textRes)
            // Color ids are resolved through the activity, because setTextColor takes a color
            // value, not a resource id.
            textView.setTextColor(activity.getColor(colorRes))
        }
    }
}
