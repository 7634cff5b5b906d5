/*
 * Binds the game's grid of SockCell items to square views, choosing a background per selection
 * state and fading socks in or out as cells become active or inactive. Cells are matched by
 * cellId, each cell is sized from itemSize, and clicks pass the cell bound at that time to
 * actionListener.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ItemSockBinding
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model.SockCell
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockCellClickHandler

/**
 * Адаптер грід-поля для гри.
 */
class SockAdapter(
    val actionListener: SockCellClickHandler,
) : BaseListAdapter<SockCell>(
    object : DiffUtil.ItemCallback<SockCell>() {
        /**
         * Identity is cellId alone, so a cell whose selection or activity changes counts as
         * changed content and is rebound on the same view, where its fade can run.
         */
        override fun areItemsTheSame(oldItem: SockCell, newItem: SockCell): Boolean =
            oldItem.cellId == newItem.cellId

        override fun areContentsTheSame(oldItem: SockCell, newItem: SockCell): Boolean =
            oldItem == newItem
    }
) {
    // Side length in pixels for each cell, read on every bind. It must be set before items are
    // bound, because 0 collapses the cells.
    var itemSize: Int = 0

    override fun bind(holder: BaseViewHolder, item: SockCell, position: Int) {
        val binding = holder.binding as ItemSockBinding
        val cell = item
        with(binding.itemLayout) {
            setOnClickListener { actionListener(cell) }
            // Views are recycled, so a fade started by an earlier bind is stopped first. Otherwise
            // its end action could hide a cell that is now active.
            animate().cancel()

            val hasSock = cell.isActive && cell.sockDrawableRes != null
            if (hasSock) {
                val backgroundRes = when (cell.selectionState) {
                    SockCell.SelectionState.NONE -> R.drawable.bg_sock_cell_default
                    SockCell.SelectionState.MATCHED -> R.drawable.bg_sock_cell_matched
                    SockCell.SelectionState.SELECTED -> R.drawable.bg_sock_cell_selected
                    SockCell.SelectionState.WRONG -> R.drawable.bg_sock_cell_wrong
                }
                setBackgroundResource(backgroundRes)
                // hasSock already ensures sockDrawableRes is non-null here.
                binding.imageView8.setImageResource(cell.sockDrawableRes!!)
                visibility = View.VISIBLE

                // A cell left at alpha 0 by an earlier fade-out fades back in over 750 ms. Any
                // other alpha, including one stopped midway by the cancel above, jumps straight to
                // fully opaque.
                if (alpha == 0f) {
                    animate()
                        .alpha(1f)
                        .setDuration(750)
                        .start()
                } else {
                    alpha = 1f
                }
            } else {
                // Если сейчас ещё видно, но уже не активно — запускаем затухание
                if (alpha > 0f) {
                    // The end action clears the image and background and collapses the view.
                    // Leaving alpha at 0 makes a later activation take the fade-in branch.
                    animate()
                        .alpha(0f)
                        .setDuration(300)
                        .withEndAction {
                            binding.imageView8.setImageDrawable(null)
                            background = null
                            visibility = View.GONE
                            alpha = 0f
                        }
                        .start()
                } else {
                    background = null
                    visibility = View.GONE
                    alpha = 0f
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set after the base binding, so the square itemSize replaces the size the inflated layout
        // declares.
        holder.itemView.findViewById<View>(R.id.item_layout).updateLayoutParams {
            width = itemSize
            height = itemSize
        }
    }

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        return ItemSockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
