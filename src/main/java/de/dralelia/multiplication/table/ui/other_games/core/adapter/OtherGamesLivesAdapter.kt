/*
 * Lists the lives row: each LiveViewItem becomes one heart, at full alpha when alive and at a
 * quarter when lost. Both diff callbacks compare by value. A heart that changes state therefore
 * counts as one item removed and another inserted, not as a changed item.
 */
package de.dralelia.multiplication.table.ui.other_games.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import de.dralelia.multiplication.table.databinding.ItemOtherGameLifeBinding
import de.dralelia.multiplication.table.ui.other_games.core.model.LiveViewItem

/** Hearts of the lives row: a lost life is drawn faded. */
class OtherGamesLivesAdapter : BaseListAdapter<LiveViewItem>(object : DiffUtil.ItemCallback<LiveViewItem>() {
    override fun areItemsTheSame(oldItem: LiveViewItem, newItem: LiveViewItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: LiveViewItem, newItem: LiveViewItem): Boolean = oldItem == newItem
}) {

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        ItemOtherGameLifeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    // At 0.25 alpha a lost heart stays visible in its slot.
    override fun bind(holder: BaseViewHolder, item: LiveViewItem, position: Int) {
        (holder.binding as ItemOtherGameLifeBinding).lifeIcon.alpha = if (item.isAlive) 1f else 0.25f
    }
}
