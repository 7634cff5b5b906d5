/*
 * Declares access to completed tests. insert adds one row. The query counts tests per stored day,
 * newest first, as a Flow of at most limit entries (5 by default).
 */
package de.dralelia.multiplication.table.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import de.dralelia.multiplication.table.db.entity.StatisticsCompletedTestEntity
import de.dralelia.multiplication.table.db.model.StatisticsCompletedTestByDate
import kotlinx.coroutines.flow.Flow

@Dao
interface StatisticsCompletedTestDao {

    @Insert
    fun insert(entity: StatisticsCompletedTestEntity)

    @Query("SELECT test_day_midnight_time_ms AS midnightDateMs, COUNT(*) AS count FROM statistics_completed_test GROUP BY test_day_midnight_time_ms ORDER BY test_day_midnight_time_ms DESC LIMIT ?")
    fun getStatisticsCompletedTestsByDays(limit: Int = 5): Flow<List<StatisticsCompletedTestByDate>>
}
