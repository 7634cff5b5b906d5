package de.dralelia.multiplication.table.ui.statistics.model

import androidx.annotation.ColorRes

/** One bar of a statistics card; percent is its height against the card's highest day. */
data class StatisticsDayData(
    val date: String,
    val count: String,
    val isActive: Boolean,
    @ColorRes val textColor: Int,
    @ColorRes val iconColor: Int,
    @ColorRes val barColor: Int,
    val percent: Int,
)
