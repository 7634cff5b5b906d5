package com.aldatra.arrows

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.aldatra.arrows.ui.MainActivity
import com.aldatra.arrows.ui.gameplay.GamePlayFragment
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView
import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelFragment
import com.aldatra.arrows.ui.settings.SettingsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.GamePlayLambda
import java.time.Duration

/** The arrows game as its Intent starts it: level 1 won by taps on the board, the win screen, a booster, settings. */
@RunWith(RobolectricTestRunner::class)
class ArrowsGameTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Frames come every 16 ms of the test's clock. Unpaused, each frame request runs at once and
     * moves the clock, so the screens' endless animations would never let the looper idle.
     */
    @Before
    fun frames() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    private fun start(levelIndex: Int): MainActivity =
        Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("extra_level_index", levelIndex)
        ).setup().visible().get()

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    private fun MainActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.container)?.childFragmentManager?.primaryNavigationFragment

    private fun MainActivity.game(): GamePlayFragment {
        waitFor { (screen() as? GamePlayFragment)?.boardView?.let { it.width > 0 && it.activeArrows.isNotEmpty() } == true }
        return screen() as GamePlayFragment
    }

    /** Taps the middle of the arrow's first cell, where the board view finds it. */
    private fun tap(board: ArrowsBoardView, arrow: ArrowConfig) {
        val cell = arrow.indices.first()
        fun center(name: String) = ArrowsBoardView::class.java.getDeclaredMethod(name, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(board, cell) as Float
        val x = center("cellCenterX")
        val y = center("cellCenterY")
        val t = SystemClock.uptimeMillis()
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The Compose nodes on screen that can be clicked, merged with their texts. */
    private fun Activity.clickable(): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun walk(view: View) {
            if (view is RootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window.decorView)
        return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    private fun SemanticsNode.hasText(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    @Test
    fun levelOneIsWonByTapsAndTheWinScreenOpensTheNextLevel() {
        val activity = start(0)
        val game = activity.game()
        val board = game.boardView!!
        val (up, right) = game.viewModel.arrows
        // The right arrow is blocked by the other one: the tap costs a star.
        tap(board, right)
        waitFor { game.viewModel.starsData.value == listOf(true, true, false) }
        waitFor { game.viewModel.isBoardIdle() }
        tap(board, up)
        waitFor { up !in game.viewModel.arrows && game.viewModel.isBoardIdle() }
        tap(board, right)
        waitFor { activity.screen() is WinLevelFragment }
        val win = activity.screen() as WinLevelFragment
        assertEquals(10, win.viewModel.earnedCoins)
        assertEquals(10, runBlocking { ArrowsDataSourceRepository(app).getCoins() })
        // The next button answers once the coins have flown, which the screen reports here.
        win.viewModel.primaryCoinFlyFinished.value = true
        idle()
        val next = app.getString(R.string.challenge)
        activity.clickable().first { it.hasText(next) }.click()
        waitFor { activity.screen() is GamePlayFragment }
        val level2 = activity.game()
        assertEquals(2, level2.viewModel.levelNumberData.value)
    }

    @Test
    fun hintBoosterShowsAFreeArrowAndSettingsPersist() {
        val repository = ArrowsDataSourceRepository(app)
        // Level 4 opens the hint booster; its tutorial was seen before.
        runBlocking { repository.markHintBoosterTutorialShown(); repository.addHints(1) }
        val activity = start(3)
        val game = activity.game()
        waitFor { game.viewModel.isBoardIdle() && (game.viewModel.hintsRemainingData.value ?: 0) > 0 }
        val hints = runBlocking { repository.getHintsRemaining() }
        val free = game.viewModel.findNextRemovableArrow()!!
        activity.clickable().first { it.hasText(app.getString(R.string.booster_hint_label)) }.click()
        // The hint shows a free arrow on the board; with the feature flag off (its default) hints
        // cost nothing.
        waitFor { free in game.boardView!!.highlightedArrows }
        assertEquals(hints, runBlocking { repository.getHintsRemaining() })
        tap(game.boardView!!, free)
        waitFor { free !in game.viewModel.arrows && game.viewModel.isBoardIdle() }

        // The header's settings button opens the settings; the music toggle is saved.
        GamePlayLambda(game, 2).invoke()
        waitFor { activity.screen() is SettingsFragment }
        val settings = activity.screen() as SettingsFragment
        val music = runBlocking { repository.musicAvailableFlow.first() }
        waitFor { settings.viewModel.musicEnabled.value == music }
        settings.viewModel.onMusicToggleClick()
        waitFor { runBlocking { repository.musicAvailableFlow.first() } == !music }
    }
}
