package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.SockToSockMode

/** Shows the current game mode as a label in the mode's color. */
class ConfigureObserversInlinedObserve5(val activity: SockToSockActivity) : (SockToSockMode?) -> Unit {

    override fun invoke(mode: SockToSockMode?) {
        // A null mode leaves the label and its color as they were.
        if (mode != null) {
            val textView = activity.binding.modeText
            // label string resource and text color resource for each mode
            val (textRes, colorRes) = when (mode) {
                SockToSockMode.BEGINNER -> 2132017247 to 2131099947
                SockToSockMode.EASY -> 2132017719 to 2131101151
                SockToSockMode.MEDIUM -> 2132017721 to 2131101005
                SockToSockMode.HARD -> 2132017720 to 2131099946
            }
            textView.setText(textRes)
            // Color ids are resolved through the activity, because setTextColor takes a color
            // value, not a resource id.
            textView.setTextColor(activity.getColor(colorRes))
        }
    }
}
