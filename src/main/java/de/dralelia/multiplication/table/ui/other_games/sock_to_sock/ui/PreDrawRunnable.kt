/*
 * Runnable that asks the activity to recompute its cell size each time it runs.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.view.View

internal class PreDrawRunnable(
    private val view: View,
    private val activity: SockToSockActivity
) : Runnable {
    override fun run() {
        activity.updateCellSize()
    }
}
