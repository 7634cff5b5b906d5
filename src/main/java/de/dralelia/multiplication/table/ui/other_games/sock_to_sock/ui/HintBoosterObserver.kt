/*
 * Applies a hint booster result whose two cell ids are logged as booster use, stored as the
 * pending pair and marked selected on the board, after which a reward event with the same pair is
 * posted.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.Action
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model.SockCell

internal class HintBoosterObserver(
    private val activity: SockToSockActivity
) : (Event<Pair<Int, Int>>) -> Unit {
    override fun invoke(event: Event<Pair<Int, Int>>) {
        val pair = event.getContentIfNotHandled()
        if (pair == null) {
            return
        }
        val (m1, m2) = pair
        // The logged level is level + 1, so a view-model level of 0 is sent as "1".
        activity.viewModel.logEvent(
            MonitoringAction.SockToSockHintBoosterUsed(
                action = Action.SOCK_TO_SOCK_HINT_BOOSTER_USED,
                params = mapOf("level_number" to (activity.viewModel.level + 1).toString())
            )
        )
        activity.viewModel.hasPendingPair = true
        activity.viewModel.pendingPair = pair
        // Clearing the selection keeps earlier picks from mixing with the two hinted cells.
        activity.viewModel.selectedCellIds.clear()
        // With no board value, neither the board update nor the reward event is posted, though the
        // pending pair is already set.
        activity.viewModel.boardCells.value?.let { cells ->
            activity.viewModel.boardCells.postValue(
                cells.map {
                    // Only cells whose id is m1 or m2 are copied as SELECTED; every other cell is
                    // kept as it is.
                    if (it.cellId == m1 || it.cellId == m2) {
                        it.copy(selectionState = SockCell.SelectionState.SELECTED)
                    } else {
                        it
                    }
                }
            )
            activity.viewModel.rewardEvent.postValue(Event(pair))
        }
    }
}
