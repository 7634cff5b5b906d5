package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

/** Shows the text of the current sock. */
class ConfigureObserversInlinedObserve7(val activity: SockToSockActivity) : (String?) -> Unit {

    override fun invoke(text: String?) {
        // A null value clears the label, since the view shows it as empty.
        activity.binding.currentSockText.text = text
    }
}
