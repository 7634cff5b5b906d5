/*
 * One-shot layout listener that reveals the socks grid after a layout pass, finishing with
 * ResetAnimatingRunnable.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.view.View

internal class LayoutChangeListener(
    private val activity: SockToSockActivity
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the reveal run only on the first layout change, not on every
        // later relayout.
        view.removeOnLayoutChangeListener(this)
        // Fades the socks to full alpha over 750 ms, then clears pendingGameplayReveal.
        activity.binding.socksRecyclerView
            .animate()
            .alpha(1f)
            .setDuration(750L)
            .withEndAction(ResetAnimatingRunnable(activity))
            .start()
    }
}
