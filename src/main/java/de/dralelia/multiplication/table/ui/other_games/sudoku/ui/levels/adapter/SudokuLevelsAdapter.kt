/*
 * Renders SudokuLevelViewItem rows as cards in a list adapter and forwards each card click to
 * SudokuLevelsViewModel.onLevelClick. The items are supplied from outside the adapter, and diffing
 * compares them by data-class equality. A positive currentTime marks a mode with a game in
 * progress. Its card uses the enabled background and shows the current time. Other cards use the
 * plain background and hide that line.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

import com.aldatra.core.adapter.BaseListAdapter

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ItemSudokuGameModeBinding
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels.SudokuLevelsViewModel
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels.model.SudokuLevelViewItem
import de.dralelia.multiplication.table.ui.other_games.sudoku.utils.SudokuUtils

class SudokuLevelsAdapter(
    val viewModel: SudokuLevelsViewModel
) : BaseListAdapter<SudokuLevelViewItem>(object : DiffUtil.ItemCallback<SudokuLevelViewItem>() {
    override fun areContentsTheSame(oldItem: SudokuLevelViewItem, newItem: SudokuLevelViewItem): Boolean =
        oldItem == newItem

    /**
     * This also uses full equality, so an item whose time changed counts as a different item.
     * DiffUtil then treats it as a removal plus an insertion rather than an in-place change.
     */
    override fun areItemsTheSame(oldItem: SudokuLevelViewItem, newItem: SudokuLevelViewItem): Boolean =
        oldItem == newItem
}) {

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ItemSudokuGameModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(holder: BaseListAdapter.BaseViewHolder, item: SudokuLevelViewItem, position: Int) {
        (holder.binding as ItemSudokuGameModeBinding).run {
            with(root) {
                // The listener is set on every bind, so a recycled card always reports the mode of
                // the item it now shows.
                setOnClickListener {
                    viewModel.onLevelClick(item.sudokuMode)
                }
                context.run {
                    setCardBackgroundColor(
                        if (item.currentTime > 0) {
                            getColor(R.color.item_sudoku_mode_background_enabled)
                        } else {
                            getColor(R.color.item_sudoku_mode_background)
                        }
                    )
                }
            }
            // setText with an Int treats pseudoValue as a string resource id.
            tvTitle.setText(item.sudokuMode.pseudoValue)
            tvBestTime.text = tvBestTime.context.getString(
                R.string.sudoku_best_time_text, SudokuUtils.formatTime(item.bestTime)
            )
            tvCurrentTime.run {
                visibility = if (item.currentTime > 0) View.VISIBLE else View.GONE
                text = context.getString(
                    R.string.current_time_text, SudokuUtils.formatTime(item.currentTime)
                )
            }
        }
    }
}
