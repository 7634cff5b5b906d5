package de.dralelia.multiplication.table.db.model

import androidx.room.ColumnInfo
import androidx.room.Relation
import de.dralelia.multiplication.table.db.entity.StatisticsTestAnswerEntity

/** The answers given on one day; date is that day's midnight in ms. */
data class StatisticsTestAnswersByDate(
    @ColumnInfo(name = "midnightDateMs") val date: Long,
    @Relation(parentColumn = "midnightDateMs", entityColumn = "answer_day_midnight_time_ms")
    val answers: List<StatisticsTestAnswerEntity>,
)
