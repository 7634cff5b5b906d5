package com.aldatra.arrows

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import androidx.test.core.app.ApplicationProvider
import com.aldatra.arrows.ui.gameplay.GamePlayViewModel
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig
import com.aldatra.arrows.ui.gameplay.model.LevelConfig
import com.aldatra.arrows.ui.gameplay.util.ArrowSafetyChecker
import com.aldatra.arrows.ui.gameplay.util.LevelLoader
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ArrowsRulesTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun level1(): LevelConfig = runBlocking { LevelLoader.loadLevelFromAssets(app, "Level_1.json") }!!

    @Test
    fun levelOneHasOneBlockedAndOneFreeArrow() {
        val level = level1()
        val (up, right) = level.arrows
        assertSame(up, ArrowSafetyChecker.findBlockingArrow(right, level.arrows, level))
        assertNull(ArrowSafetyChecker.findBlockingArrow(up, level.arrows, level))
        // Once the blocker has left, the path is free.
        assertNull(ArrowSafetyChecker.findBlockingArrow(right, listOf(right), level))
        assertNull(runBlocking { LevelLoader.loadLevelFromAssets(app, "Level_9999.json") })
    }

    @Test
    fun boosterCountsNeverGoBelowZeroAndSettingsPersist() = runBlocking {
        val repository = ArrowsDataSourceRepository(app)
        while (repository.consumeMagic()) Unit
        assertEquals(0, repository.getMagicRemaining())
        repository.addMagic(2)
        assertTrue(repository.consumeMagic())
        assertEquals(1, repository.getMagicRemaining())
        repository.changeMusicSetting(true)
        assertTrue(ArrowsDataSourceRepository(app).musicAvailableFlow.first())
    }

    @Test
    fun levelIsPaddedAndTurnedKeepingItsRules() {
        val repository = ArrowsDataSourceRepository(app)
        val viewModel = GamePlayViewModel(app, SavedStateHandle(mapOf("levelIndex" to 0)), repository, repository)
        waitFor { viewModel.levelData.value != null }
        val level = viewModel.levelConfig!!
        assertEquals(10, level.xSize)
        assertEquals(16, level.ySize)
        val (up, right) = level.arrows
        // Turned by 180 degrees, the blue arrow now points down and still blocks the red one.
        assertEquals(1, up.dy)
        assertTrue(level.arrows.flatMap { it.indices }.all { it in 0 until 160 })
        assertSame(up, ArrowSafetyChecker.findBlockingArrow(right, level.arrows, level))
        assertNull(ArrowSafetyChecker.findBlockingArrow(up, level.arrows, level))
        settle(viewModel)
    }

    @Test
    fun boostersUnlockByLevelAndHintPointsAtAFreeArrow() {
        val repository = ArrowsDataSourceRepository(app)
        val viewModel = GamePlayViewModel(app, SavedStateHandle(mapOf("levelIndex" to 3)), repository, repository)
        waitFor { viewModel.levelData.value != null }
        val state = viewModel.boostersUiState.value!!
        assertTrue(state.hintUnlocked && state.hintEnabled)
        assertFalse(state.magicUnlocked || state.removeUnlocked)
        val before = runBlocking { repository.addHints(1); repository.getHintsRemaining() }
        viewModel.onHintClick()
        waitFor { viewModel.arrowTapEvent.value != null }
        val hinted = viewModel.arrowTapEvent.value!!.peekContent()
        assertNull(ArrowSafetyChecker.findBlockingArrow(hinted, viewModel.arrows, viewModel.levelConfig!!))
        assertEquals(before - 1, runBlocking { repository.getHintsRemaining() })
        settle(viewModel)
    }

    @Test
    fun tapOnBoardReachesArrowAndAnimationsReport() {
        val level = level1()
        val (up, right) = level.arrows
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ArrowsBoardView(activity)
        view.levelConfig = level
        view.visibleArrows = level.arrows.toMutableList()
        view.activeArrows = level.arrows.toMutableList()
        activity.setContentView(view)
        idle()
        val clicks = mutableListOf<ArrowConfig>()
        val exits = mutableListOf<ArrowConfig>()
        var collisions = 0
        var bounced = 0
        var completed = 0
        view.onArrowClick = { arrow, _ -> clicks += arrow }
        view.onSafeArrowExitComplete = { exits += it }
        view.onArrowCollision = { collisions++ }
        view.onBlockedArrowAnimationComplete = { bounced++ }
        view.onLevelCompleteAnimationFinished = { completed++ }

        // The middle cell of the 3x3 board, (1,1), is the head of the right arrow.
        tap(view, view.width / 2f, view.height / 2f)
        assertEquals(listOf(right), clicks)

        view.animateBlockedArrow(right, up)
        idle()
        assertEquals(1, collisions)
        assertEquals(1, bounced)
        assertTrue(right in view.blockedArrows)

        view.animateSafeArrowExit(up)
        idle()
        assertEquals(listOf(up), exits)
        assertFalse(up in view.visibleArrows)
        assertTrue(view.revealedCells.containsAll(up.indices))

        view.levelCompleteDots = ArrowsBoardView.buildCellColorMap(level)
        view.startLevelCompleteAnimation(SystemClock.uptimeMillis())
        idle()
        assertEquals(1, completed)
        assertNotNull(view.levelCompleteDots[right.indices.first()])
    }

    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /** Lets the view model's DataStore writes finish, so none is left waiting for this test's main thread. */
    private fun settle(viewModel: GamePlayViewModel) =
        waitFor { viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive } }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
