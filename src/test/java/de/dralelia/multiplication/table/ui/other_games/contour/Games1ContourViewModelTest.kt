/*
 * Checks, under Robolectric, that completing a contour level with the stored progress at 193 fires
 * the game-completed event once the level loads, and leaves the stored level at 194. The
 * repository singleton is reset and seeded before the view model is built, so the view model
 * starts from the seeded level. The test then pumps the main looper until the asynchronous SVG
 * load and the completion event show up in LiveData.
 */
package de.dralelia.multiplication.table.ui.other_games.contour

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.ui.other_games.contour.data.ContourDataSourceRepository
import de.dralelia.multiplication.table.ui.other_games.contour.data.ContourSvgParser
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class Games1ContourViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository = ContourDataSourceRepository.getInstance(app)

    init {
        // Gives AnalyticsManager an AnalyticsImpl built with an empty list, so code under test
        // that reports events has an analytics object to call.
        de.dralelia.multiplication.table.analytics.AnalyticsManager.analytics =
            de.dralelia.multiplication.table.analytics.base.AnalyticsImpl(arrayListOf())
    }

    /** DataStore and the SVG load run on IO threads. */
    private fun idleUntil(done: () -> Boolean) {
        // Up to 200 rounds, each running 100 ms of main-looper time and then sleeping 10 ms of
        // real time so IO threads can post their results. It returns as soon as done() holds. If
        // done() never holds it simply falls through, and the next assertion reports the failure.
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun passingTheLastLevelCompletesTheGame() {
        runBlocking {
            repository.resetProgress()
            repository.updateCurrentLevel(193)
        }
        val viewModel = ContourViewModel(app, ContourSvgParser(app))
        // Level 194 has no asset: the level still starts, with no paths.
        idleUntil { viewModel.svgData.value != null }
        viewModel.onContourCompleted()
        idleUntil { viewModel.gameCompletedEvent.value != null }
        assertNotNull(viewModel.gameCompletedEvent.value!!.getContentIfNotHandled())
        // The persisted level, read back with runBlocking, must still be 194 after the completion.
        assertEquals(194, runBlocking { repository.getCurrentLevel() })
    }
}
