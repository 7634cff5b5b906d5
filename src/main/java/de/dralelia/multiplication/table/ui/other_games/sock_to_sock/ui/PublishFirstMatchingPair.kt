/*
 * Publishes the first matching pair on the given cells as a one-shot share event, as a free hint
 * does.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model.SockCell
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.util.SockBoardGenerator

internal fun SockToSockViewModel.publishFirstMatchingPair(cells: List<SockCell>) {
    shareEvent.value = Event(SockBoardGenerator.findFirstMatchingPair(cells))
}
