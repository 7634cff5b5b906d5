/*
 * Binds each statistics card, for correct or wrong answers: title, icon, total, label, accent
 * colour, and a hint shown when the card has no data. Each card holds a nested list of day bars.
 * Its adapter is built only once the nested RecyclerView has been measured, so that five items
 * plus margins fill its width. Taps on the card's button go to the view model with the card's
 * type.
 */
package de.dralelia.multiplication.table.ui.statistics.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import com.aldatra.utils.bindings.setImage
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ItemDetailedStatisticsBinding
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsDetailedItemModel
import de.dralelia.multiplication.table.ui.statistics.ui.StatisticsViewModel

class StatisticsRecyclerAdapter(
    private val viewModel: StatisticsViewModel
) : BaseListAdapter<StatisticsDetailedItemModel>(
    object : DiffUtil.ItemCallback<StatisticsDetailedItemModel>() {
        override fun areItemsTheSame(
            oldItem: StatisticsDetailedItemModel,
            newItem: StatisticsDetailedItemModel
        ): Boolean {
            // Cards count as the same item only when both type and hasData match, so a switch from
            // placeholder to real data is treated as a new item rather than a content change.
            return oldItem.type == newItem.type &&
                    oldItem.hasData == newItem.hasData
        }

        override fun areContentsTheSame(
            oldItem: StatisticsDetailedItemModel,
            newItem: StatisticsDetailedItemModel
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemDetailedStatisticsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun bind(holder: BaseViewHolder, item: StatisticsDetailedItemModel, position: Int) {
        val binding = holder.binding as ItemDetailedStatisticsBinding

        with(binding.recyclerView) {
            // Waits for the nested list's measured width, because the day widths are derived from
            // it.
            doOnPreDraw {
                val offset =
                    context.resources.getDimensionPixelOffset(R.dimen.very_small_margin) * 10
                // Ten very small margins are taken from the width and the rest is split into five.
                // For example, a width of 1000 px with a 4 px margin gives (1000 - 40) / 5 = 192
                // px per day.
                val itemWidth = (it.width - offset) / 5

                val daysAdapter = StatisticsDaysRecyclerAdapter(statisticsDaysDiffCallback)

                // No item animations run when the day list changes.
                itemAnimator = null

                // The width is set before the list is submitted, so the first binds already use
                // it.
                daysAdapter.itemWidth = itemWidth
                daysAdapter.notifyDataSetChanged()
                // Reads whatever item is at this position when the pre-draw callback runs, not the
                // item captured for this bind.
                daysAdapter.submitList(getItem(position).days)
                adapter = daysAdapter
            }
        }

        binding.card.setStrokeColor(binding.card.context.getColor(R.color.control_divider))

        with(binding) {
            titleText.setText(item.titleRes)
            iconView.setImage(item.iconRes)
            valueText.text = item.value
            labelText.text = item.label
            colorBar.setBackgroundColor(root.context.getColor(item.colorRes))
            // The hint shows only for placeholder cards.
            hintLayout.visibility = if (!item.hasData) View.VISIBLE else View.GONE

            // The click sends the card's type, so the view model can tell the correct card from
            // the wrong one.
            button.setOnClickListener {
                viewModel.onAccuracyClicked(item.type)
            }
        }
    }

    companion object {
    }
}
