/*
 * Checks that the per-game repositories and level managers keep apart. Spending hints and
 * advancing in the matches game must leave the Brain Over counts and levels unchanged.
 */
package de.dralelia.multiplication.table.ui.brainover

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository
import de.dralelia.multiplication.table.ui.brainover.data.levels.BrainOverLevelsManager
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrainOverRulesTest {

    /**
     * Robolectric's application context for both games' repositories.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The games keep apart: finishing a matches level leaves brain over's levels and hints alone. */
    @Test
    fun progressAndHintsAreKeptPerGame() = runBlocking {
        val matches = DataSourceRepository.getInstance(app, JsGame.MATCHES)
        val brainOver = DataSourceRepository.getInstance(app, JsGame.BRAIN_OVER)
        // Matches is put at level 2, Brain Over at level 0.
        matches.updateCurrentLevel(2)
        brainOver.updateCurrentLevel(0)
        brainOver.updateHintCount(1)
        matches.updateHintCount(1)
        val manager = GamePlayManager(matches)
        // Two decreases from one hint: 1 becomes 0, and the second call must leave it at 0.
        manager.decreaseHintCount()
        manager.decreaseHintCount()
        assertEquals(0, matches.hintCount.first())
        assertEquals(1, brainOver.hintCount.first())
        val levels = BrainOverLevelsManager.getInstance(app, JsGame.MATCHES)
        // With current level 2, level 1 counts as finished.
        assertTrue(levels.getLevel(1).isLevelFinished)
        assertEquals(2, levels.getCurrentLevel().index)
        // Brain Over stays at level 0, so its level 1 is not finished.
        assertFalse(BrainOverLevelsManager.getInstance(app, JsGame.BRAIN_OVER).getLevel(1).isLevelFinished)
    }
}
