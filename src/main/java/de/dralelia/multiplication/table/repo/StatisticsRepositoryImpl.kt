package de.dralelia.multiplication.table.repo

import androidx.compose.runtime.internal.StabilityInferred
import de.dralelia.multiplication.table.db.dao.StatisticsCompletedTestDao
import de.dralelia.multiplication.table.db.dao.StatisticsTestAnswerDao
import de.dralelia.multiplication.table.db.entity.StatisticsCompletedTestEntity
import de.dralelia.multiplication.table.db.entity.StatisticsTestAnswerEntity
import kotlinx.coroutines.flow.Flow

/**
 * Each method delegates straight to one DAO, with no caching or mapping. Answers and completed
 * tests live in separate DAOs.
 */
@StabilityInferred(parameters = 0)
class StatisticsRepositoryImpl(
    val completedTestDao: StatisticsCompletedTestDao,
    val testAnswerDao: StatisticsTestAnswerDao,
) : StatisticsRepository {

    override fun insertTestAnswer(entity: StatisticsTestAnswerEntity) {
        testAnswerDao.insert(entity)
    }

    override fun getTestAnswers(): Flow<List<StatisticsTestAnswerEntity>> {
        return testAnswerDao.getAll()
    }

    override fun insertCompletedTest(entity: StatisticsCompletedTestEntity) {
        completedTestDao.insert(entity)
    }

    override fun getCompletedTests(): Flow<List<StatisticsCompletedTestEntity>> {
        return completedTestDao.getAll()
    }
}
