/*
 * Keeps all-time answer and test totals in preferences and writes finished exams to the statistics
 * database. BasePlayingFragment calls it once per recorded answer and once per finished exam, and
 * one instance is shared as a singleton.
 */
package de.dralelia.multiplication.table.ui.gameplay

import com.aldatra.utils.DateUtil
import de.dralelia.multiplication.table.db.entity.StatisticsCompletedTestEntity
import de.dralelia.multiplication.table.repo.StatisticsRepository
import de.dralelia.multiplication.table.utils.PreferenceUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves what the games produce: answers and completed tests go to the statistics database, and
 * their all-time totals to the preferences the statistics headers read.
 */
@Singleton
class BasePlayingManager @Inject constructor(
    val statisticsRepository: StatisticsRepository,
) {

    /**
     * Reads the current total and writes it back plus one; the key decides which of the two
     * counters grows.
     */
    fun countAnswer(isCorrect: Boolean) {
        if (isCorrect) {
            PreferenceUtils.putInt(PreferenceUtils.getTotalCorrectAnswers() + 1, "total_correct_answers")
        } else {
            PreferenceUtils.putInt(PreferenceUtils.getTotalWrongAnswers() + 1, "total_wrong_answers")
        }
    }

    /**
     * Runs on the IO dispatcher, off the main thread. The total goes up before the row is
     * inserted.
     */
    suspend fun saveCompletedTest(testDifficultyId: String, minCoef: Int, maxCoef: Int) =
        withContext(Dispatchers.IO) {
            PreferenceUtils.putInt(PreferenceUtils.getTotalCompletedTests() + 1, "total_completed_tests")
            // The entity gets 0 as its first value, today's date, the current time in
            // milliseconds, the difficulty id and the two bounds taken from the game's
            // Complication.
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
