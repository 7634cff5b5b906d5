/*
 * Declares access to single answers. insert adds one row, and the query yields the five latest
 * days with answers, newest first, as a Flow.
 */
package de.dralelia.multiplication.table.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import de.dralelia.multiplication.table.db.entity.StatisticsTestAnswerEntity
import de.dralelia.multiplication.table.db.model.StatisticsTestAnswersByDate
import kotlinx.coroutines.flow.Flow

@Dao
interface StatisticsTestAnswerDao {

    @Insert
    fun insert(entity: StatisticsTestAnswerEntity)

    @Transaction
    @Query("SELECT answer_day_midnight_time_ms AS midnightDateMs FROM (SELECT answer_day_midnight_time_ms, COUNT(*) AS count FROM statistics_test_answer GROUP BY answer_day_midnight_time_ms HAVING count > 0 ORDER BY answer_day_midnight_time_ms DESC LIMIT 5)")
    fun getStatisticsTestAnswersByDays(): Flow<List<StatisticsTestAnswersByDate>>
}
