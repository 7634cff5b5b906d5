/*
 * Exercises StreakManager's day-counting rules against the real StreakDataSourceRepository and
 * checks IqLevelUtils' thresholds. Each streak test first calls invalidateStreak. It then moves
 * the stored days-in-row timestamp back from DateUtil.getTodayDate by whole MILLISECONDS_IN_DAY
 * steps to simulate yesterday, a gap or a time-zone shift, and calls trackStreak again. Repository
 * flows are read with first() inside runBlocking, so each assertion sees the value stored by the
 * preceding suspend call.
 */
package de.dralelia.multiplication.table.streak

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.aldatra.utils.DateUtil
import de.dralelia.multiplication.table.common.iq.util.IqLevelUtils
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.streak.manager.StreakManager.Companion.MILLISECONDS_IN_DAY
import de.dralelia.multiplication.table.streak.manager.StreakManager.TrackStreakResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WrappersStreakRulesTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun streakDaysCountAcrossDays() = runBlocking {
        val repository = StreakDataSourceRepository(app)
        val manager = StreakManager(repository)
        // Resetting first makes the next trackStreak count as a new day, whatever was stored
        // before.
        manager.invalidateStreak()
        val today = DateUtil.getTodayDate()

        // A second call on the same day returns DayAlreadyTracked and keeps the count at 1.
        assertEquals(TrackStreakResult.NewDayTracked, manager.trackStreak())
        assertEquals(TrackStreakResult.DayAlreadyTracked, manager.trackStreak())
        assertEquals(1, repository.daysInRowFlow.first())
        assertTrue(repository.isDayTracked(today).first())

        // Played yesterday: today continues the streak.
        repository.setDaysInRowTimeStamp(today - MILLISECONDS_IN_DAY)
        assertEquals(TrackStreakResult.NewDayTracked, manager.trackStreak())
        assertEquals(2, repository.daysInRowFlow.first())
        // currentStreakFlow reports the same 2 as daysInRowFlow at this point.
        assertEquals(2, manager.currentStreakFlow.first())

        // Two days without playing: a new streak starts and the longest one is kept.
        repository.setDaysInRowTimeStamp(today - 2 * MILLISECONDS_IN_DAY)
        assertEquals(TrackStreakResult.NewDayTracked, manager.trackStreak())
        assertEquals(1, repository.daysInRowFlow.first())
        assertTrue(manager.longestDaysInRow.first() >= 2)
    }

    @Test
    fun reachingTheChosenGoalFinishesTheCurrentStreak() = runBlocking {
        val repository = StreakDataSourceRepository(app)
        val manager = StreakManager(repository)
        manager.invalidateStreak()
        // Reading 14 back shows that updateStreakType stores the goal length in streakDaysFlow.
        // The call with 7 then sets the goal used for the rest of the test.
        repository.updateStreakType(14)
        assertEquals(14, repository.streakDaysFlow.first())
        repository.updateStreakType(7)
        // This call is day 1 toward the 7-day goal.
        manager.trackStreak()
        val today = DateUtil.getTodayDate()
        // Each round pretends the last tracked day was yesterday, so the five calls raise the
        // count from 1 to 6, each one still NewDayTracked.
        repeat(5) {
            repository.setDaysInRowTimeStamp(today - MILLISECONDS_IN_DAY)
            assertEquals(TrackStreakResult.NewDayTracked, manager.trackStreak())
        }
        // The seventh consecutive day reaches the goal of 7, so trackStreak reports
        // CurrentStreakFinished instead of NewDayTracked.
        repository.setDaysInRowTimeStamp(today - MILLISECONDS_IN_DAY)
        assertEquals(TrackStreakResult.CurrentStreakFinished, manager.trackStreak())
        assertTrue(manager.isCurrentStreakFinished())
        // After the restart, currentStreakFlow is back to 1 while daysInRowFlow still reports 7,
        // so the two counts are stored separately.
        manager.restartCurrentStreak()
        assertEquals(1, manager.currentStreakFlow.first())
        assertEquals(7, repository.daysInRowFlow.first())
        assertFalse(manager.isCurrentStreakFinished())
    }

    @Test
    fun repairFillsTheMissedDays() = runBlocking {
        val repository = StreakDataSourceRepository(app)
        val manager = StreakManager(repository)
        manager.invalidateStreak()
        manager.trackStreak()
        val today = DateUtil.getTodayDate()
        // Moving the last tracked day back three days leaves two days missed, so the streak counts
        // as paused for more than 1 day.
        repository.setDaysInRowTimeStamp(today - 3 * MILLISECONDS_IN_DAY)
        assertTrue(manager.isStreakPausedMoreThan(1))
        // Repair adds the missed days and today: the day three back, plus the two missed days,
        // plus today gives 4. Yesterday is then tracked and no pause remains.
        manager.repairPausedStreak()
        assertEquals(4, repository.daysInRowFlow.first())
        assertTrue(repository.isDayTracked(today - MILLISECONDS_IN_DAY).first())
        assertFalse(manager.isStreakPausedMoreThan(0))
    }

    @Test
    fun aNewDayCountsLessThanADayAfterYesterdaysMidnight() = runBlocking {
        val repository = StreakDataSourceRepository(app)
        val manager = StreakManager(repository)
        manager.invalidateStreak()
        manager.trackStreak()
        val today = DateUtil.getTodayDate()
        // Yesterday's midnight as stored before a move two time zones east: 22 hours before today's.
        repository.setDaysInRowTimeStamp(today - MILLISECONDS_IN_DAY + 2 * 3_600_000L)
        assertEquals(TrackStreakResult.NewDayTracked, manager.trackStreak())
        assertEquals(2, repository.daysInRowFlow.first())
    }

    @Test
    fun iqLevelThresholds() {
        // Worked cases: 19.9 points gives "?", while 20 gives "60" with "80" as the next label.
        // 2000 points is level index 7, 90 points is halfway through its level, and 2500 points
        // caps progress at exactly 1.
        assertEquals("?", IqLevelUtils.getLevelLabel(19.9f))
        assertEquals("60", IqLevelUtils.getLevelLabel(20f))
        assertEquals("80", IqLevelUtils.getNextLevelLabel(20f))
        assertEquals(7, IqLevelUtils.getLevelIndex(2000f))
        assertEquals(0.5f, IqLevelUtils.getLevelProgress(90f), 0.0001f)
        assertEquals(1f, IqLevelUtils.getLevelProgress(2500f), 0f)
    }
}
