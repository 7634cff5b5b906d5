/*
 * Reacts to a one-shot event that carries two cell ids. It finds the position of each id in
 * viewModel.boardCells and posts a SockToSockUpdateTask with both positions and both ids to the
 * sock list.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import unnamed.SockToSockUpdateTask

/** Finds the list positions of both cells and posts their update to the list. */
class ConfigureObserversInlinedObserveEvent13(val activity: SockToSockActivity) : (Event<Pair<Int, Int>>?) -> Unit {

    override fun invoke(event: Event<Pair<Int, Int>>?) {
        if (event != null) {
            val pair = event.getContentIfNotHandled()
            if (pair != null) {
                val firstCellId = pair.first
                val secondCellId = pair.second
                val cells = activity.viewModel.boardCells.value
                if (cells != null) {
                    val iterator = cells.iterator()
                    var firstIndex = 0
                    var secondIndex: Int
                    // Linear search for the first cell's position, where a missing id gives -1.
                    // For ids [7, 3, 9] and firstCellId 3, the loop stops with firstIndex 1.
                    while (true) {
                        val hasNext = iterator.hasNext()
                        // Set to -1 here so that secondIndex stays -1 when the second search finds
                        // nothing.
                        secondIndex = -1
                        if (!hasNext) {
                            firstIndex = -1
                            break
                        }
                        if (iterator.next().cellId == firstCellId) {
                            break
                        }
                        firstIndex++
                    }
                    var index = 0
                    for (cell in cells) {
                        if (cell.cellId == secondCellId) {
                            secondIndex = index
                            break
                        }
                        index++
                    }
                    // Posting queues the task on the list's UI thread instead of running it inside
                    // this observer. Either index may be -1.
                    activity.binding.socksRecyclerView.post(SockToSockUpdateTask(firstIndex, activity, firstCellId, secondIndex, secondCellId))
                }
            }
        }
    }
}
