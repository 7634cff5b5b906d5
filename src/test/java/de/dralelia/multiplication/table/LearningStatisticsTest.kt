/*
 * Checks that the statistics saved through the repository come back as the figures on the
 * statistics cards. Both tests run against a real Room database with main-thread queries allowed,
 * write through StatisticsRepositoryImpl and read through StatisticsManager with a
 * StatisticsConverter. The first test closes and reopens a database file between writing and
 * reading. The second test uses an in-memory database to check the five-day row and which day is
 * marked active.
 */
package de.dralelia.multiplication.table

import android.app.Application
import android.os.SystemClock
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.aldatra.utils.DateUtil
import de.dralelia.multiplication.table.db.MultiplicationTableDatabase
import de.dralelia.multiplication.table.db.entity.StatisticsCompletedTestEntity
import de.dralelia.multiplication.table.db.entity.StatisticsTestAnswerEntity
import de.dralelia.multiplication.table.repo.StatisticsRepositoryImpl
import de.dralelia.multiplication.table.ui.gameplay.BasePlayingManager
import de.dralelia.multiplication.table.ui.statistics.data.StatisticsConverter
import de.dralelia.multiplication.table.ui.statistics.data.StatisticsManager
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsDetailedItemModel
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsItemType
import de.dralelia.multiplication.table.utils.PreferenceUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearningStatisticsTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * A named file database, so its rows outlive close() and are read back by the second open.
     */
    private fun openDatabase() =
        Room.databaseBuilder(context, MultiplicationTableDatabase::class.java, "statistics_test.db")
            .allowMainThreadQueries()
            .build()

    /**
     * Reads the day marked active, which is today; first throws if no day is active.
     */
    private fun todayOf(item: StatisticsDetailedItemModel) =
        item.days.first { it.isActive }.count

    @Test
    fun savedAnswersAndTestsShowOnTheCardsAfterReopening() = runBlocking {
        PreferenceUtils.init(context)
        // The framework's clock (DateUtils.isToday) follows the real one, as on a device.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        openDatabase().apply {
            val repository = StatisticsRepositoryImpl(statisticsCompletedTestDao(), statisticsTestAnswerDao())
            val manager = BasePlayingManager(repository)
            // One easy test and one hard test, both counted as completed today.
            manager.saveCompletedTest("easy", 1, 10)
            manager.saveCompletedTest("hard", 1, 10)
            val today = DateUtil.getTodayDate()
            // Two right and one wrong answer, so accuracy is 2 of 3.
            listOf(true, true, false).forEach {
                repository.insertTestAnswer(StatisticsTestAnswerEntity(0, today, System.currentTimeMillis(), "easy", it))
            }
            close()
        }

        val database = openDatabase()
        val repository = StatisticsRepositoryImpl(database.statisticsCompletedTestDao(), database.statisticsTestAnswerDao())
        // filterIsInstance keeps only the detailed cards, whose days carry the counts read below.
        val items = StatisticsManager(repository, StatisticsConverter(context))
            .getStatisticsItems(true, false, false, false)
            .filterIsInstance<StatisticsDetailedItemModel>()
            .associateBy { it.type }
        database.close()

        assertEquals("2", todayOf(items.getValue(StatisticsItemType.CompletedTests)))
        // 2 / 3 is 66.67 percent, shown as 66%, so the figure is cut down to a whole number, not
        // rounded.
        assertEquals("66%", todayOf(items.getValue(StatisticsItemType.Accuracy)))
        assertEquals("2", todayOf(items.getValue(StatisticsItemType.CorrectAnswers)))
        assertEquals("1", todayOf(items.getValue(StatisticsItemType.WrongAnswers)))
    }

    @Test
    fun theDaysRowShowsTodayFirstAndKeepsYesterday() = runBlocking {
        PreferenceUtils.init(context)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val database = Room.inMemoryDatabaseBuilder(context, MultiplicationTableDatabase::class.java)
            .allowMainThreadQueries().build()
        val repository = StatisticsRepositoryImpl(database.statisticsCompletedTestDao(), database.statisticsTestAnswerDao())
        val manager = StatisticsManager(repository, StatisticsConverter(context))
        val today = DateUtil.getTodayDate()
        fun played(daysAgo: Int, times: Int) = repeat(times) {
            // Goes back daysAgo days of 86,400,000 ms, adds 12 hours and takes that day's start,
            // so all rows for one daysAgo share one day value.
            val day = DateUtil.getStartOfDay(today - daysAgo * 86_400_000L + 43_200_000L)
            repository.insertCompletedTest(StatisticsCompletedTestEntity(0, day, day, "easy", 1, 10))
        }
        // Played on each of the last five days, yesterday once, two days ago twice, and so on.
        (1..5).forEach { played(it, it) }
        // The row starts with today, which has nothing yet, then shows 1 to 4 for the previous
        // four days. The five rows from five days ago fall outside the row.
        assertEquals(listOf("0", "1", "2", "3", "4"), manager.getCompletedTestsItem().days.map { it.count })

        played(0, 1)
        val days = manager.getCompletedTestsItem().days
        // One test today fills the first entry, and the older days keep their counts.
        assertEquals(listOf("1", "1", "2", "3", "4"), days.map { it.count })
        assertEquals(1, days.count { it.isActive })
        database.close()
    }
}
