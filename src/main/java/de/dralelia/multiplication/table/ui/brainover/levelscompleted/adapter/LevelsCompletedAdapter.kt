/*
 * Shows the promoted games as rows, each with an icon and a name. A tap on a row is forwarded to
 * the given listeners together with that row's item. Rows are diffed by whole-object equality of
 * the data class.
 */
package de.dralelia.multiplication.table.ui.brainover.levelscompleted.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import com.aldatra.utils.bindings.setImage
import de.dralelia.multiplication.table.databinding.ItemCrossPromoGameBinding
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.CrossPromoGameClickListeners
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.models.CrossPromoGameViewItem

class LevelsCompletedAdapter(val listeners: CrossPromoGameClickListeners) :
    BaseListAdapter<CrossPromoGameViewItem>(
        object : DiffUtil.ItemCallback<CrossPromoGameViewItem>() {
            /**
             * Identity here is full equality. An item whose name changes therefore counts as one
             * removal plus one insertion, not an in-place update, and areContentsTheSame is only
             * asked about equal items.
             */
            override fun areItemsTheSame(
                oldItem: CrossPromoGameViewItem,
                newItem: CrossPromoGameViewItem
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CrossPromoGameViewItem,
                newItem: CrossPromoGameViewItem
            ): Boolean = oldItem == newItem
        }
    ) {

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return ItemCrossPromoGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(holder: BaseViewHolder, item: CrossPromoGameViewItem, position: Int) {
        // The cast holds only because getBinding always inflates ItemCrossPromoGameBinding.
        with(holder.binding as ItemCrossPromoGameBinding) {
            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows rather than an earlier one.
            root.setOnClickListener { listeners.onCrossPromoGameClick(item) }
            icon.setImage(item.imageDrawableResId)
            gameName.text = item.name
        }
    }
}
