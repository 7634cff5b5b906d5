/*
 * Span size lookup for the socks grid; getSpanSize returns 1 for any position, so cell placement
 * depends only on the grid's span count.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import androidx.recyclerview.widget.GridLayoutManager

internal class SockSpanSizeLookup(
    private val activity: SockToSockActivity
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Every sock cell occupies a single span.
        activity.sockAdapter
        return 1
    }
}
