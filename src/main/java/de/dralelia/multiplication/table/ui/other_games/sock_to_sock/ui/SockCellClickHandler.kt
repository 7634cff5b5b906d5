/*
 * Handles taps on sock cells, using state kept in the view model. A tap either completes a pending
 * pair, toggles or matches the remembered pendingCell, or starts a new pick. A WRONG pick stays
 * visible for one second. During that second matchInProgress blocks further taps, until the
 * delayed matchJob clears the pick.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model.SockCell
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Because it is a (SockCell) -> Unit, an instance can be passed directly where a cell callback
 * lambda is taken.
 */
class SockCellClickHandler(
    val activity: SockToSockActivity,
) : (SockCell) -> Unit {
    override fun invoke(cell: SockCell) {
        with(SockToSockActivity) {
            val viewModel = activity.viewModel
            val cellsLiveData = viewModel.boardCells
            // Ids of pending-pair cells already tapped, kept in the view model between taps.
            val purchased = viewModel.selectedCellIds
            val cellId = cell.cellId
            // Taps are ignored while the timer is paused, while matchInProgress is set, or on
            // inactive cells.
            if (viewModel.timerPaused || viewModel.matchInProgress || !cell.isActive) {
                return
            }
            if (cell.selectionState == SockCell.SelectionState.MATCHED) {
                return
            }
            // In pending-pair mode every other tap is swallowed; if pendingPair is null, the tap
            // falls through to normal selection.
            if (viewModel.hasPendingPair) {
                val pending = viewModel.pendingPair
                if (pending != null) {
                    val (firstId, secondId) = pending
                    // Only the two cells of the pending pair can be tapped, each once
                    val belongsToPending = cellId == firstId || cellId == secondId
                    if (!belongsToPending || purchased.contains(cellId)) {
                        return
                    }
                    purchased.add(cellId)
                    viewModel.updateCellState(cellId, SockCell.SelectionState.MATCHED)
                    viewModel.purchaseEvent.value = Event(cellId)
                    // On the second tap the pair state and tapped ids are cleared before
                    // handlePairMatch runs, so the next tap starts fresh.
                    if (purchased.size == 2) {
                        val cells = cellsLiveData.value
                        if (cells != null) {
                            val firstCell = cells.firstOrNull { it.cellId == firstId }
                            val secondCell = cells.firstOrNull { it.cellId == secondId }
                            if (firstCell != null && secondCell != null) {
                                viewModel.hasPendingPair = false
                                viewModel.pendingPair = null
                                purchased.clear()
                                viewModel.selectionResetEvent.value = Event(Unit)
                                viewModel.handlePairMatch(firstCell, secondCell)
                            }
                        }
                    }
                    return
                }
            }
            val mappedCells = cellsLiveData.value ?: return
            // Cancels any still-scheduled reset so that it cannot clear the pick made by this tap.
            viewModel.matchJob?.cancel()
            viewModel.matchJob = null
            val previousCell = viewModel.pendingCell
            if (previousCell != null) {
                // Tapping the selected cell again deselects it.
                if (previousCell.cellId == cellId) {
                    viewModel.updateCellState(cellId, SockCell.SelectionState.NONE)
                    viewModel.pendingCell = null
                    return
                }
                // A cell of the same sockType as the remembered cell completes a pair.
                if (previousCell.sockType == cell.sockType) {
                    viewModel.handlePairMatch(viewModel.pendingCell!!, cell)
                    return
                }
                // Different type: taps are locked and the old pick is cleared, then after 100 ms
                // this cell becomes the new first pick.
                viewModel.matchInProgress = true
                viewModel.updateCellState(
                    viewModel.pendingCell?.cellId ?: -1,
                    SockCell.SelectionState.NONE
                )
                viewModel.matchJob = viewModel.viewModelScope.launch {
                    delay(100)
                    // hasSameTypeOthers over the board decides between SELECTED and WRONG.
                    val isMatching = cell.hasSameTypeOthers(mappedCells)
                    val state = if (isMatching) {
                        SockCell.SelectionState.SELECTED
                    } else {
                        SockCell.SelectionState.WRONG
                    }
                    viewModel.updateCellState(cellId, state)
                    viewModel.pendingCell = cell
                    // A valid pick unlocks taps at once.
                    if (isMatching) {
                        viewModel.matchInProgress = false
                        return@launch
                    }
                    delay(1000)
                    // Resets only if this cell is still the pending one.
                    if (viewModel.pendingCell?.cellId == cellId) {
                        viewModel.updateCellState(cellId, SockCell.SelectionState.NONE)
                        viewModel.pendingCell = null
                    }
                    viewModel.matchInProgress = false
                }
                return
            }
            // With no previous pick the same check runs at once, without the 100 ms delay.
            val isMatching = cell.hasSameTypeOthers(mappedCells)
            val state = if (isMatching) {
                SockCell.SelectionState.SELECTED
            } else {
                SockCell.SelectionState.WRONG
            }
            viewModel.updateCellState(cellId, state)
            viewModel.pendingCell = cell
            // Only a WRONG pick locks taps, for one second, before it is cleared.
            if (!isMatching) {
                viewModel.matchInProgress = true
                viewModel.matchJob = viewModel.viewModelScope.launch {
                    delay(1000)
                    if (viewModel.pendingCell?.cellId == cell.cellId) {
                        viewModel.updateCellState(cell.cellId, SockCell.SelectionState.NONE)
                        viewModel.pendingCell = null
                    }
                    viewModel.matchInProgress = false
                }
            }
        }
    }
}
