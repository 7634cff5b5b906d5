package de.dralelia.multiplication.table.ui.gameplay

import com.aldatra.utils.DateUtil
import de.dralelia.multiplication.table.db.entity.StatisticsCompletedTestEntity
import de.dralelia.multiplication.table.repo.StatisticsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves what the games produce: answers and completed tests go to the statistics database.
 */
@Singleton
class BasePlayingManager @Inject constructor(
    val statisticsRepository: StatisticsRepository,
) {

    suspend fun saveCompletedTest(testDifficultyId: String, minCoef: Int, maxCoef: Int) =
        withContext(Dispatchers.IO) {
            statisticsRepository.insertCompletedTest(
                StatisticsCompletedTestEntity(
                    0,
                    DateUtil.getTodayDate(),
                    System.currentTimeMillis(),
                    testDifficultyId,
                    minCoef,
                    maxCoef,
                )
            )
        }
}
