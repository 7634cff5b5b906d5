/*
 * Defines one row of statistics_test_answer: an answer's day, exact time, difficulty id and
 * correctness. isCorrect is stored in an INTEGER column, as the table definition shows.
 */
package de.dralelia.multiplication.table.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "statistics_test_answer")
data class StatisticsTestAnswerEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "answer_id") val answerId: Int,
    @ColumnInfo(name = "answer_day_midnight_time_ms") val answerDayMidnightTimeMs: Long,
    @ColumnInfo(name = "answer_date_ms") val answerDateMs: Long,
    @ColumnInfo(name = "test_difficulty_id") val testDifficultyId: String,
    @ColumnInfo(name = "is_correct") val isCorrect: Boolean,
)
