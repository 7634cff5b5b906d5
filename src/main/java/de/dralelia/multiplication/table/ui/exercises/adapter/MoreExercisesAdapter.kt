/*
 * Shows the games with data binding. Each row gets the view model, for its clicks, and its item,
 * and the list diff matches rows by game.
 */
package de.dralelia.multiplication.table.ui.exercises.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import de.dralelia.multiplication.table.databinding.ItemMoreExerciseBinding
import de.dralelia.multiplication.table.ui.exercises.MoreExercisesViewModel
import de.dralelia.multiplication.table.ui.exercises.model.OtherGameViewItem

class MoreExercisesAdapter(val viewModel: MoreExercisesViewModel) : BaseListAdapter<OtherGameViewItem>(
    object : DiffUtil.ItemCallback<OtherGameViewItem>() {
        /**
         * Rows count as the same when they show the same game, so a changed best score updates
         * that row in place rather than replacing it.
         */
        override fun areItemsTheSame(oldItem: OtherGameViewItem, newItem: OtherGameViewItem): Boolean =
            oldItem.game == newItem.game

        /**
         * Data class equality: both the game and bestResult must match before the row is left
         * untouched.
         */
        override fun areContentsTheSame(oldItem: OtherGameViewItem, newItem: OtherGameViewItem): Boolean =
            oldItem == newItem
    }
) {

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        ItemMoreExerciseBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(holder: BaseViewHolder, item: OtherGameViewItem, position: Int) {
        with(holder.binding as ItemMoreExerciseBinding) {
            setViewModel(this@MoreExercisesAdapter.viewModel)
            setExercise(item)
            // Applies the bindings now, so the row shows this item before RecyclerView measures it
            // instead of a frame later.
            executePendingBindings()
        }
    }
}
