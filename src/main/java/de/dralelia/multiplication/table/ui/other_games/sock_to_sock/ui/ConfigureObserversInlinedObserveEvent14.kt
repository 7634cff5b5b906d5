/*
 * Reacts to a one-shot event that carries a cell id. It cancels that cell's animator and removes
 * it from activity.animators, then moves the cell's imageView8 back to translationX 0 if its row
 * is currently bound in the list.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.animation.Animator
import android.view.View
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R

/** Stops the animation of a cell and resets the offset of its view. */
class ConfigureObserversInlinedObserveEvent14(val activity: SockToSockActivity) : (Event<Int>?) -> Unit {

    override fun invoke(event: Event<Int>?) {
        if (event != null) {
            val cellId = event.getContentIfNotHandled()
            if (cellId != null) {
                val map = activity.animators
                val animator: Animator? = map[cellId]
                animator?.cancel()
                // Removing an id that had no animator does nothing.
                map.remove(cellId)
                val cells = activity.viewModel.boardCells.value
                if (cells != null) {
                    val iterator = cells.iterator()
                    var index = 0
                    // Linear search for the cell's position. For ids [4, 8] and cellId 8 the index
                    // ends at 1; an absent id gives -1, which skips the reset.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        } else if (iterator.next().cellId == cellId) {
                            break
                        } else {
                            index++
                        }
                    }
                    if (index >= 0) {
                        // This is null for rows that are not currently bound, and then the offset
                        // is left as it is.
                        val viewHolder = activity.binding.socksRecyclerView.findViewHolderForAdapterPosition(index)
                        val view: View? = viewHolder?.itemView?.findViewById(R.id.imageView8)
                        if (view != null) {
                            view.translationX = 0.0f
                        }
                    }
                }
            }
        }
    }
}
