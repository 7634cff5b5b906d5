package de.dralelia.multiplication.table.db.model

import androidx.room.ColumnInfo

/** How many tests were completed on one day; date is that day's midnight in ms. */
data class StatisticsCompletedTestByDate(
    @ColumnInfo(name = "midnightDateMs") val date: Long,
    @ColumnInfo(name = "count") val count: Int,
)
