/*
 * Contract for saving quiz answers and completed tests and for reading each back as a Flow of
 * date-grouped lists. Each record kind has its own insert and read pair.
 */
package de.dralelia.multiplication.table.repo

import de.dralelia.multiplication.table.db.entity.StatisticsCompletedTestEntity
import de.dralelia.multiplication.table.db.entity.StatisticsTestAnswerEntity
import de.dralelia.multiplication.table.db.model.StatisticsCompletedTestByDate
import de.dralelia.multiplication.table.db.model.StatisticsTestAnswersByDate
import kotlinx.coroutines.flow.Flow

/**
 * Inserts are plain non-suspending calls. Reads return Flows of the last five days.
 */
interface StatisticsRepository {

    fun insertTestAnswer(entity: StatisticsTestAnswerEntity)
    fun getTestAnswers(): Flow<List<StatisticsTestAnswersByDate>>
    /**
     * Inserts return nothing, so callers here learn neither the new row id nor whether the write
     * failed.
     */
    fun insertCompletedTest(entity: StatisticsCompletedTestEntity)
    fun getCompletedTests(): Flow<List<StatisticsCompletedTestByDate>>

}
