/*
 * Clears pendingGameplayReveal on the activity; the socks fade-in runs it on completion.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

internal class ResetAnimatingRunnable(
    private val activity: SockToSockActivity
) : Runnable {
    override fun run() {
        activity.pendingGameplayReveal = false
    }
}
