package de.dralelia.multiplication.table.repo

import de.dralelia.multiplication.table.db.entity.StatisticsCompletedTestEntity
import de.dralelia.multiplication.table.db.entity.StatisticsTestAnswerEntity
import kotlinx.coroutines.flow.Flow

/**
 * Inserts are plain non-suspending calls. Reads return Flows of whole lists.
 */
interface StatisticsRepository {

    fun insertTestAnswer(entity: StatisticsTestAnswerEntity)
    fun getTestAnswers(): Flow<List<StatisticsTestAnswerEntity>>
    fun insertCompletedTest(entity: StatisticsCompletedTestEntity)
    fun getCompletedTests(): Flow<List<StatisticsCompletedTestEntity>>

}
