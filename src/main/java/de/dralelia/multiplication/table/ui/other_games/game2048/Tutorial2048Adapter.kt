/*
 * Shows the 2048 tutorial cards in a list. Each TutorialItem gets its own inflated item binding
 * and is handed to it whole through setTutorial, while the diff callback decides which rows
 * changed when a new list is submitted.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.aldatra.core.adapter.BaseListAdapter
import de.dralelia.multiplication.table.databinding.ItemList2048TutorialBinding
import de.dralelia.multiplication.table.ui.other_games.game2048.Tutorial2048GameActivity.TutorialItem

/** The cards of the 2048 tutorial. */
class Tutorial2048Adapter(diffUtil: Tutorial2048DiffUtil) : BaseListAdapter<TutorialItem>(diffUtil) {

    override fun getBinding(parent: ViewGroup, viewType: Int) =
        ItemList2048TutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(holder: BaseViewHolder, item: TutorialItem, position: Int) {
        (holder.binding as ItemList2048TutorialBinding).setTutorial(item)
    }

    class Tutorial2048DiffUtil : DiffUtil.ItemCallback<TutorialItem>() {
        /**
         * Items are matched by data-class equality, so a card whose icon or title changes counts
         * as a different item and shows as a removal plus an insertion rather than an update.
         */
        override fun areItemsTheSame(oldItem: TutorialItem, newItem: TutorialItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: TutorialItem, newItem: TutorialItem) = oldItem == newItem
    }
}
