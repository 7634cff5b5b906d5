package de.dralelia.multiplication.table.streak.manager

import com.aldatra.utils.DateUtil
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class StreakManager @Inject constructor(val repository: StreakDataSourceRepository) {

    enum class TrackStreakResult {
        NewDayTracked,
        DayAlreadyTracked,
        CurrentStreakFinished
    }

    val lastTrackedFlow: Flow<Int> = repository.daysInRowFlow
    val longestDaysInRow: Flow<Int> = repository.longestDaysInRowFlow.combine(lastTrackedFlow) { max, cur ->
        if (max != 0) maxOf(max, cur) else cur
    }
    val currentStreakFlow: Flow<Int> = repository.daysInRowCurrentStreakFlow

    /**
     * Tracks streak in accordance with rules:
     * - [StreakManager.TrackStreakResult.NewDayTracked] when streak started, reset or today new day was tracked (actual value was changed)
     * - [StreakManager.TrackStreakResult.CurrentStreakFinished] when current streak is finished (finished days are equal or greater than maxDaysInCurrentStreak) (actual value was changed)
     * - [StreakManager.TrackStreakResult.DayAlreadyTracked] when today is already tracked (actual value was not changed)
     *
     * @return the result of the track [TrackStreakResult]
     */
    suspend fun trackStreak(): TrackStreakResult {
        val today = DateUtil.getTodayDate()

        val latestTimestamp = repository.daysInRowTimeStampFlow.first()
        val daysSince = Math.round((today - DateUtil.getStartOfDay(latestTimestamp)).toDouble() / MILLISECONDS_IN_DAY)
        when {
            // Start new streak
            latestTimestamp == 0L -> {
                startStreak()
                return TrackStreakResult.NewDayTracked
            }
            // Day is already tracked
            daysSince < 1 -> {
                return TrackStreakResult.DayAlreadyTracked
            }
            // Continue streak for tomorrow or on the next day
            daysSince == 1L -> {
                continueStreak()
                // This is checked after the increment. With a max of 7, a count that reaches 7
                // here reports CurrentStreakFinished.
                return if (isCurrentStreakFinished()) {
                    TrackStreakResult.CurrentStreakFinished
                } else {
                    TrackStreakResult.NewDayTracked
                }
            }
            // Reset streak for date beyond tomorrow
            else -> {
                startStreak()
                return TrackStreakResult.NewDayTracked
            }
        }
    }

    suspend fun continueStreak() {
        val today = DateUtil.getTodayDate()
        repository.incrementDaysInRow()
        repository.incrementDaysInRowCurrentStreak()
        // The current streak wraps instead of growing past the max. With a max of 7, a count of 7
        // becomes 8 and is then reset to 1.
        if (currentStreakFlow.first() > repository.currentStreakMaxDaysFlow.first()) {
            // Reset streak
            repository.resetDaysInRowCurrentStreak()
            repository.incrementDaysInRowCurrentStreak()
        }
        repository.setDaysInRowTimeStamp(today)
        repository.setDayIsActive(today)
    }

    suspend fun startStreak() {
        // Keep the longest streak before resetting
        val lastTracked = lastTrackedFlow.first()
        val maxDaysInRow = repository.longestDaysInRowFlow.first()
        if (lastTracked > maxDaysInRow) {
            repository.setLongestDaysInRow(lastTracked)
        }

        repository.resetDaysInRow()
        repository.resetDaysInRowCurrentStreak()
        repository.clearAllDayActivities()
        repository.incrementDaysInRow()
        repository.incrementDaysInRowCurrentStreak()
        val today = DateUtil.getTodayDate()
        repository.setDaysInRowTimeStamp(today)
        repository.setDayIsActive(today)
    }

    /**
     * Only the current streak restarts at 1. The days-in-row count and the timestamp stay as they
     * are.
     */
    suspend fun restartCurrentStreak() {
        repository.resetDaysInRowCurrentStreak()
        repository.incrementDaysInRowCurrentStreak()
    }

    suspend fun invalidateStreak() {
        // Keep the longest streak before resetting
        val lastTracked = lastTrackedFlow.first()
        val maxDaysInRow = repository.longestDaysInRowFlow.first()
        if (lastTracked > maxDaysInRow) {
            repository.setLongestDaysInRow(lastTracked)
        }
        repository.resetDaysInRow()
        repository.resetDaysInRowCurrentStreak()
        repository.clearAllDayActivities()
        // A timestamp of 0 makes trackStreak start a new streak next time. The pause checks and
        // repair treat it as having no streak.
        repository.setDaysInRowTimeStamp(0)
    }

    suspend fun isCurrentStreakFinished(): Boolean {
        val maxDays = repository.currentStreakMaxDaysFlow.first()
        return currentStreakFlow.first() >= maxDays
    }

    suspend fun isStreakIsActiveForToday(): Boolean {
        val today = DateUtil.getTodayDate()
        // A day counts as active if either today or yesterday was marked.
        if (repository.isDayIsActiveFlow(startOfDayInMillis = today).first()) {
            return true
        }
        val yesterday = today - MILLISECONDS_IN_DAY
        return repository.isDayIsActiveFlow(startOfDayInMillis = yesterday).first()
    }

    suspend fun isStreakPausedMoreThan(days: Int): Boolean {
        val latestTimestamp = repository.daysInRowTimeStampFlow.first()
        if (latestTimestamp == 0L) {
            return false
        }
        // One day is subtracted first, so the day right after the last activity is not a pause.
        // For activity 3 days back, (3 - 1) / 1 gives 2; rounding absorbs the hour a clock change
        // adds to or takes from a day.
        val daysSinceLastActivity = Math.round(((DateUtil.getTodayDate() - MILLISECONDS_IN_DAY) - latestTimestamp).toDouble() / MILLISECONDS_IN_DAY)
        return daysSinceLastActivity > days
    }

    suspend fun repairPausedStreak() {
        val latestActivityTime = repository.daysInRowTimeStampFlow.first()
        
        if (latestActivityTime == 0L) {
            return
        }

        val lastActivityDate = DateUtil.getStartOfDay(latestActivityTime)
        val today = DateUtil.getTodayDate()
        val daysBetween = Math.round((today - lastActivityDate).toDouble() / MILLISECONDS_IN_DAY).toInt()

        // Fill gap days
        // Start from day AFTER last activity
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = lastActivityDate

        // Each step moves one calendar day from the last activity up to and including today. Three
        // days back marks +1, +2 and +3, and the counters below rise by 3.
        for (i in 1..daysBetween) {
            calendar.add(java.util.Calendar.DAY_OF_MONTH, 1)
            val gapDay = calendar.timeInMillis

            repository.setDayIsActive(gapDay)
        }

        // Update timestamp to today
        repository.setDaysInRowTimeStamp(today)

        // Increment streak counters by days being repaired
        repeat(daysBetween) {
            repository.incrementDaysInRow()
            repository.incrementDaysInRowCurrentStreak()
            if (currentStreakFlow.first() > repository.currentStreakMaxDaysFlow.first()) {
                repository.resetDaysInRowCurrentStreak()
                repository.incrementDaysInRowCurrentStreak()
            }
        }
    }

    companion object {
        const val MILLISECONDS_IN_DAY = 1000 * 60 * 60 * 24
    }
}
