/*
 * Defines one row of statistics_completed_test: a test's day, exact time, difficulty id and
 * coefficient range. A testId of 0 lets the insert assign a new id.
 */
package de.dralelia.multiplication.table.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "statistics_completed_test")
data class StatisticsCompletedTestEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "test_id") val testId: Int,
    @ColumnInfo(name = "test_day_midnight_time_ms") val testDayMidnightTimeMs: Long,
    @ColumnInfo(name = "test_date_ms") val testDateMs: Long,
    @ColumnInfo(name = "test_difficulty_id") val testDifficultyId: String,
    @ColumnInfo(name = "min_coef") val minCoef: Int,
    @ColumnInfo(name = "max_coef") val maxCoef: Int,
)
