package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.Action
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.SockToSockMode
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model.SockCell
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SockToSockViewModelPairMatch(
    private val viewModel: SockToSockViewModel,
    private val firstCell: SockCell,
    private val secondCell: SockCell
) {

        /**
         * Removes a matched pair: deactivates both cells by cellId, clears every selection, counts
         * the move, may refill the board and, once usedHints reaches levelPairs, completes the
         * level. matchInProgress is always cleared at the end, even when boardCells has no value.
         */
        suspend operator fun invoke() {

            // Short delay before the matched cells are updated
            delay(500)
            val targetFirstId = firstCell.cellId
            val targetSecondId = secondCell.cellId
            val current = viewModel.boardCells.value
            if (current != null) {
                val updated = current.map { cell ->
                    when {
                        cell.cellId == targetFirstId -> {
                            cell.copy(isActive = false, selectionState = SockCell.SelectionState.NONE)
                        }
                        cell.cellId == targetSecondId -> {
                            cell.copy(isActive = false, selectionState = SockCell.SelectionState.NONE)
                        }
                        else -> cell.copy(selectionState = SockCell.SelectionState.NONE)
                    }
                }
                viewModel.usedHints++
                viewModel.movesCount.postValue(viewModel.usedHints)
                viewModel.boardCells.postValue(updated)

                // Check for hidden pairs after removal
                val activeSelectableCells = updated.filter { it.isActive && it.sockType != null }
                // True when at least two active cells share a sockType, so a pair can still be
                // made on the board.
                var remainingHiddenPairs = activeSelectableCells.any { cell ->
                    activeSelectableCells.count { other ->
                        other.sockType == cell.sockType && other.cellId != cell.cellId
                    } > 0
                }

                // Count inactive cells
                val inactiveCellsCount = updated.count { !it.isActive }
                val pairsLeft = viewModel.levelPairs - viewModel.usedHints

                // Refill when no pair is left on the board, or once 10 or more cells are inactive,
                // but only while pairs remain for this level.
                if (!remainingHiddenPairs && pairsLeft > 0 && viewModel.usedHints < viewModel.levelPairs) {
                    viewModel.refillBoard(updated)
                } else if (inactiveCellsCount >= 10 &&
                    pairsLeft > 0 && viewModel.usedHints < viewModel.levelPairs) {
                    viewModel.refillBoard(updated)
                }

                // Check if level is completed: all pairs found
                if (viewModel.usedHints >= viewModel.levelPairs && !viewModel.levelStarted) {
                    // Prevent multiple completion events by using a flag
                    viewModel.levelStarted = true

                    // Clear pending selection
                    viewModel.resetPendingSelection()

                    // Cancel the timer
                    viewModel.timerJob?.cancel()
                    viewModel.timerJob = null

                    viewModel.dialogEvent.postValue(Event(Unit))

                    // Track passing the current level
                    // viewModel.level is already 0-indexed for the level just completed
                    val levelPassedNumber = viewModel.level + 1
                    val action = Action.SOCK_TO_SOCK_LEVEL_PASSED
                    action.setPostfix("")
                    val params = mapOf("level_number" to levelPassedNumber.toString())
                    viewModel.logEvent(MonitoringAction.SockToSockLevelPassed(action, params))

                    // Track milestones by trigger
                    val trigger = MonitoringAction.SockToSockLevelPassedByTrigger(levelPassedNumber)
                    if (trigger.isMilestone) {
                        viewModel.logEvent(trigger)
                    }

                    // Save the next level
                    val maxLevel = SockToSockMode.HARD.maxLevel
                    // Example: finishing level index 4 (level 5 to the player) saves 5 as the next
                    // level.
                    val nextLevel = viewModel.level + 1

                    // Saving runs in its own coroutine, so the events below do not wait for the
                    // write.
                    viewModel.viewModelScope.launch {
                        SockToSockViewModelLevelSave(viewModel, nextLevel).invoke()
                    }


                    // If reached max level, post levelFinishedEvent
                    if (nextLevel >= maxLevel) {
                        // At the last level only levelFinishedEvent is posted, and the
                        // level-complete step is skipped.
                        viewModel.levelFinishedEvent.postValue(Event(Unit))
                    } else {

                        viewModel.viewModelScope.launch {
                            SockToSockViewModelLevelComplete(viewModel).invoke()
                        }
                    }
                }
            }
            viewModel.matchInProgress = false

    }
}
