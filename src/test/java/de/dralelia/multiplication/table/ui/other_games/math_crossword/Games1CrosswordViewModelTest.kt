/*
 * Checks that the crossword view model spends its lives on wrong digits and that a saved board
 * keeps those lives lost when a new view model opens the same level. The test and every view model
 * it builds share one repository instance. The test first wipes saved progress and the level's
 * play state. It then idles the main looper until the session LiveData is set before using the
 * model. Each step that depends on stored data polls the repository until the data appears, rather
 * than assuming the write has finished.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordContentSet
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordDataSourceRepository
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class Games1CrosswordViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * getInstance hands back one shared repository, so what the first view model saves is what the
     * reopened one reads.
     */
    private val repository = MathCrosswordDataSourceRepository.getInstance(app)

    /**
     * Runs when the test class is created, after the two fields above and before any view model
     * exists. Analytics gets an empty list, and Firebase is initialized so view model code that
     * touches them finds them set up.
     */
    init {
        AnalyticsManager.analytics = AnalyticsImpl(arrayListOf())
        com.google.firebase.FirebaseApp.initializeApp(app)
        // As the app's start does: remote config answers with the shipped defaults (lives on).
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Tries at most 200 times, which is up to 20 s of looper time. Each pass runs 100 ms of
     * main-looper time, checks done, then sleeps 10 ms of real time so background work can move
     * on. If done never holds it returns anyway and leaves the failure to the next assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Clears progress and the STANDARD play state of level 0 first, so a board left by an earlier
     * run can't bring back lost lives or a saved rack.
     */
    private fun startLevelOne(): MathCrosswordViewModel {
        runBlocking {
            repository.resetProgress()
            repository.clearLevelPlayState(0, MathCrosswordContentSet.STANDARD)
        }
        return MathCrosswordViewModel(app).also { vm -> idleUntil { vm.sessionLiveData.value != null } }
    }

    @Test
    fun threeWrongDigitsUseUpTheLivesAndAPlayedBoardIsRestored() {
        val viewModel = startLevelOne()
        // Three wrong digits are expected to empty every life; the view model is not reset in
        // between.
        repeat(3) { viewModel.onWrongDigitAttempted() }
        assertTrue(viewModel.livesItems.value!!.none { it.isAlive })
        // getContentIfNotHandled consumes the event, so a second read of the same event would give
        // null.
        assertNotNull(viewModel.showErrorOverlayEvent.value?.getContentIfNotHandled())
        // The lives are saved with the board, so reopening the level keeps them lost.
        viewModel.persistPlayStateFromGameView("{\"v\":1,\"cells\":[],\"rack\":[1,4]}")
        // The second view model is built only once the repository returns a play state, or once
        // the 200 tries run out. Otherwise it could load before the save lands.
        idleUntil { runBlocking { repository.getLevelPlayState(0, MathCrosswordContentSet.STANDARD) } != null }
        val reopened = MathCrosswordViewModel(app).also { vm -> idleUntil { vm.sessionLiveData.value != null } }
        assertTrue(reopened.livesItems.value!!.none { it.isAlive })
        // The JSON given to persistPlayStateFromGameView must come back character for character as
        // the session's saved board.
        assertEquals("{\"v\":1,\"cells\":[],\"rack\":[1,4]}", reopened.sessionLiveData.value!!.savedBoardStateJson)
    }
}
