package de.dralelia.multiplication.table.ui.statistics.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One statistics card: its total, label and five days; hasData false shows the hint instead. */
data class StatisticsDetailedItemModel(
    val type: StatisticsItemType,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val value: String,
    val label: String,
    val hasData: Boolean,
    @ColorRes val colorRes: Int,
    val days: List<StatisticsDayData>,
)
