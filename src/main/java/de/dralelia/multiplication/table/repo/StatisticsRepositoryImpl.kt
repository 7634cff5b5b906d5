/*
 * The caller supplies both DAOs and they stay public, so whoever builds this object decides where
 * the data is stored. The inserts are not suspend functions and nothing here switches threads, so
 * the caller's thread does the write.
 */
package de.dralelia.multiplication.table.repo

import androidx.compose.runtime.internal.StabilityInferred
import de.dralelia.multiplication.table.db.dao.StatisticsCompletedTestDao
import de.dralelia.multiplication.table.db.dao.StatisticsTestAnswerDao
import de.dralelia.multiplication.table.db.entity.StatisticsCompletedTestEntity
import de.dralelia.multiplication.table.db.entity.StatisticsTestAnswerEntity
import de.dralelia.multiplication.table.db.model.StatisticsCompletedTestByDate
import de.dralelia.multiplication.table.db.model.StatisticsTestAnswersByDate
import kotlinx.coroutines.flow.Flow

/**
 * Each method delegates straight to one DAO, with no caching or mapping; reads give the last five days. Answers and completed
 * tests live in separate DAOs.
 */
@StabilityInferred(parameters = 0)
class StatisticsRepositoryImpl(
    val completedTestDao: StatisticsCompletedTestDao,
    val testAnswerDao: StatisticsTestAnswerDao,
) : StatisticsRepository {

    override fun insertTestAnswer(entity: StatisticsTestAnswerEntity) {
        // Any exception the DAO throws reaches the caller unhandled.
        testAnswerDao.insert(entity)
    }

    override fun getTestAnswers(): Flow<List<StatisticsTestAnswersByDate>> {
        // The DAO's Flow is returned unchanged, so collectors get its StatisticsTestAnswersByDate
        // rows exactly as the query produces them.
        return testAnswerDao.getStatisticsTestAnswersByDays()
    }

    override fun insertCompletedTest(entity: StatisticsCompletedTestEntity) {
        completedTestDao.insert(entity)
    }

    override fun getCompletedTests(): Flow<List<StatisticsCompletedTestByDate>> {
        return completedTestDao.getStatisticsCompletedTestsByDays()
    }
}
