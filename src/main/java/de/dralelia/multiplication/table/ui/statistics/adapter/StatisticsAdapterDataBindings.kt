/*
 * Supplies the shared DiffUtil callback for day bars, which treats two entries as the same item,
 * and as having the same contents, only when they compare equal with ==.
 */
package de.dralelia.multiplication.table.ui.statistics.adapter

import androidx.recyclerview.widget.DiffUtil
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsDayData

val statisticsDaysDiffCallback = object : DiffUtil.ItemCallback<StatisticsDayData>() {
    override fun areItemsTheSame(oldItem: StatisticsDayData, newItem: StatisticsDayData): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: StatisticsDayData, newItem: StatisticsDayData): Boolean {
        return oldItem == newItem
    }
}
