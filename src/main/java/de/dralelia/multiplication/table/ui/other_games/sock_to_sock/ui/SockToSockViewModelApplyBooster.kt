/*
 * Finds the first matching pair among the given cells with SockBoardGenerator and posts the result
 * on the view model's shareEvent, wrapped in an Event, without changing the board.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model.SockCell
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.util.SockBoardGenerator

internal class SockToSockViewModelApplyBooster(
    private val viewModel: SockToSockViewModel,
    private val items: List<SockCell>,
) {
    suspend operator fun invoke() {
        val indexOfFirstPair = SockBoardGenerator.findFirstMatchingPair(items)
        // The Event wrapper carries the index as returned.
        viewModel.shareEvent.postValue(Event(indexOfFirstPair))
    }
}
