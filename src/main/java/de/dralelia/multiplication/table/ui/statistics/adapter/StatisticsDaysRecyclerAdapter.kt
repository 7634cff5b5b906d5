/*
 * Renders one day of a statistics chart per list item: a count label, a tinted icon, a bar whose
 * height follows the day's percent, and a date shown only for active days. The owning adapter sets
 * itemWidth before it submits a list. onBindViewHolder lets the base class bind, then forces that
 * width onto the item container. bind fills every view from the StatisticsDayData.
 */
package de.dralelia.multiplication.table.ui.statistics.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import com.aldatra.utils.bindings.setRoundedBackground
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ItemDetailedStatisticsDayBinding
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsDayData

class StatisticsDaysRecyclerAdapter(
    callback: DiffUtil.ItemCallback<StatisticsDayData>
) : BaseListAdapter<StatisticsDayData>(callback) {

    /**
     * Pixel width written into each item container's layout params. It defaults to 0 and is read
     * on every bind, so set it before submitting items.
     */
    var itemWidth: Int = 0

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemDetailedStatisticsDayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The non-null assertion throws if the inflated layout has no itemContainer.
        val itemContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.itemContainer)!!
        itemContainer.layoutParams.width = itemWidth
        // Reassigning the same params object makes the view request a new layout, so the changed
        // width takes effect.
        itemContainer.layoutParams = itemContainer.layoutParams
    }

    override fun bind(holder: BaseViewHolder, item: StatisticsDayData, position: Int) {
        val binding = holder.binding as ItemDetailedStatisticsDayBinding

        binding.countText.apply {
            text = item.count
            val colorInt = context.getColor(item.textColor)
            setTextColor(colorInt)
            setRoundedBackground(R.dimen.statistics_day_corner_learning, item.iconColor)
        }

        binding.iconView.setColorFilter(
            binding.iconView.context.getColor(item.iconColor),
            PorterDuff.Mode.SRC_IN
        )

        with(binding.barView) {
            setRoundedBackground(R.dimen.statistics_day_corner_learning, item.barColor)

            // Pairs percent with isActive so the scale below can depend on whether the day is
            // active.
            with(item.percent to item.isActive) {
                val height = when {
                    this.second -> 0.55f
                    else -> 0.6f
                }

                // Turns the percent into a fraction of the parent's height. For percent 80, an
                // inactive day gives 0.6 / 100 * 80 = 0.48 and an active day gives 0.55 / 100 * 80
                // = 0.44.
                val newHeightView = height / 100 * item.percent

                // A zero percent hides the bar instead of constraining it to zero height.
                if (newHeightView == 0.0f) {
                    binding.barView.visibility = View.GONE
                } else {
                    // The cast throws if the bar's parent is not a ConstraintLayout. Cloning the
                    // parent's constraints and changing only this bar's percent height leaves the
                    // other children's constraints as they were.
                    val container = parent as ConstraintLayout
                    ConstraintSet().apply {
                        clone(container)
                        constrainPercentHeight(id, newHeightView)
                    }.applyTo(container)
                }
            }

            // The date label is visible only on the active day.
            binding.dateText.apply {
                text = item.date
                visibility = if (item.isActive) View.VISIBLE else View.GONE
            }
        }

    }
}
