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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.aldatra.ads.RewardedTestAds
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.arrows.ui.MainActivity
import com.aldatra.arrows.ui.gameplay.GamePlayFragment
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository
import com.aldatra.arrows.ui.gameplay.dialog.AddBoosterDialogFragment
import com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogFragment
import com.aldatra.arrows.ui.gameplay.model.ArrowConfig
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView
import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelFragment
import com.aldatra.arrows.ui.gameplay.util.ArrowSafetyChecker
import com.aldatra.arrows.ui.settings.SettingsFragment
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.config.ConfigRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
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

    private val started = mutableListOf<ActivityController<MainActivity>>()

    private fun start(levelIndex: Int): MainActivity =
        Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("extra_level_index", levelIndex)
        ).also { started += it }.setup().visible().get()

    /**
     * DataStore runs each edit's transform on its caller's dispatcher: an edit still queued on the
     * main looper when the test ends would be dropped with the looper and block every later edit.
     */
    @After
    fun close() {
        started.forEach { it.pause().stop().destroy() }
        repeat(20) { idle(); Thread.sleep(10) }
    }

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

    private fun MainActivity.dialog(): DialogFragment? =
        supportFragmentManager.findFragmentById(R.id.container)?.childFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.firstOrNull()

    /** The Compose nodes on screen (or in [root]) that can be clicked, merged with their texts. */
    private fun Activity.clickable(root: View = window.decorView): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun walk(view: View) {
            if (view is RootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /** Every button on screen is at least 32dp each way, so a finger can reach it. */
    private fun Activity.assertFingerSized() =
        assertTrue(clickable().all { minOf(it.size.width, it.size.height) >= 32 * resources.displayMetrics.density })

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
        activity.assertFingerSized()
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
        activity.assertFingerSized()
        settings.viewModel.onMusicToggleClick()
        waitFor { runBlocking { repository.musicAvailableFlow.first() } == !music }
    }

    @Test
    fun magicLinesBoosterShowsAndHidesTheLines() {
        // Level 6 opens magic; its tutorial was seen before.
        runBlocking { ArrowsDataSourceRepository(app).markMagicBoosterTutorialShown() }
        val activity = start(5)
        val game = activity.game()
        waitFor { game.viewModel.isBoardIdle() }
        val magic = app.getString(R.string.booster_magic_label)
        activity.clickable().first { it.hasText(magic) }.click()
        waitFor { game.boardView!!.hasActiveMagicLines && game.viewModel.magicActive }
        // A second tap on the active booster hides the lines again.
        activity.clickable().first { it.hasText(magic) }.click()
        waitFor { !game.boardView!!.hasActiveMagicLines && !game.viewModel.magicActive && game.viewModel.isBoardIdle() }
    }

    @Test
    fun eraserBoosterErasesABlockedArrowWithoutCostingAStar() {
        // Level 8 opens the eraser; its tutorial was seen before.
        runBlocking { ArrowsDataSourceRepository(app).markRemoveBoosterTutorialShown() }
        val activity = start(7)
        val game = activity.game()
        waitFor { game.viewModel.isBoardIdle() }
        val vm = game.viewModel
        val blocked = vm.arrows.first { ArrowSafetyChecker.findBlockingArrow(it, vm.arrows, vm.levelConfig!!) != null }
        activity.clickable().first { it.hasText(app.getString(R.string.booster_remove_label)) }.click()
        waitFor { vm.eraserModeActive }
        tap(game.boardView!!, blocked)
        waitFor { blocked !in vm.arrows && vm.isBoardIdle() }
        assertFalse(vm.eraserModeActive)
        assertEquals(listOf(true, true, true), vm.starsData.value)
    }

    /** Runs [body] with no magic left and boosters counted (the feature flag on); the defaults come back after. */
    private fun withNoMagicLeft(body: () -> Unit) {
        runBlocking { ArrowsDataSourceRepository(app).grantInitialFreeMagic(0) }
        ConfigRepository.remoteConfigManager
        val defaults = Firebase.remoteConfig.getAll().mapValues { it.value.asString() }
        Firebase.remoteConfig.setDefaultsAsync(defaults + ("is_feature_enabled" to "true"))
        try {
            body()
        } finally {
            Firebase.remoteConfig.setDefaultsAsync(defaults)
        }
    }

    /** Taps the empty magic booster, then the add-booster dialog's free offer, and waits for the dialog to close. */
    private fun MainActivity.askForFreeMagic(game: GamePlayFragment) {
        waitFor { game.viewModel.isBoardIdle() && game.viewModel.magicRemainingData.value == 0 }
        val magic = app.getString(R.string.booster_magic_label)
        waitFor { clickable().any { it.hasText(magic) } }
        clickable().first { it.hasText(magic) }.click()
        waitFor { dialog() is AddBoosterDialogFragment }
        val root = dialog()!!.requireDialog().window!!.decorView
        val getFree = app.getString(R.string.add_booster_reward_boosters_text).uppercase()
        waitFor { clickable(root).any { it.hasText(getFree) } }
        clickable(root).first { it.hasText(getFree) }.click()
        waitFor { dialog() == null }
    }

    @Test
    fun emptyBoosterOpensTheAddBoosterDialogAndTheAdStandInPaysNothing() = withNoMagicLeft {
        val activity = start(5)
        val game = activity.game()
        activity.askForFreeMagic(game)
        idle(1000)
        assertEquals(0, runBlocking { ArrowsDataSourceRepository(app).getMagicRemaining() })
        assertEquals(0, game.viewModel.magicRemainingData.value)
        assertFalse(game.boardView!!.hasActiveMagicLines)
    }

    @Test
    fun aLoadedVideoIsOfferedForAnEmptyBooster() = withNoMagicLeft {
        val activity = start(5)
        val game = activity.game()
        val field = GamePlayFragment::class.java.getDeclaredField("rewardedVideoManager").apply { isAccessible = true }
        waitFor { field.get(game) != null }
        RewardedTestAds.load(field.get(game) as IronSourceRewardedVideoManager)
        activity.askForFreeMagic(game)
        // The ready video is asked for the magic reward instead of a "no video" message.
        waitFor { game.viewModel.winData.value?.peekContent() == R.string.reward_name_magic }
    }

    @Test
    fun lastStarLostOpensOutOfLivesAndRestartResetsTheLevel() {
        val activity = start(0)
        val game = activity.game()
        val vm = game.viewModel
        waitFor { vm.isBoardIdle() }
        // One star left: the blocked tap takes it.
        vm.mistakes = 1
        val blocked = vm.arrows.first { ArrowSafetyChecker.findBlockingArrow(it, vm.arrows, vm.levelConfig!!) != null }
        tap(game.boardView!!, blocked)
        waitFor { activity.dialog() is OutOfLivesDialogFragment }
        val root = activity.dialog()!!.requireDialog().window!!.decorView
        val restart = app.getString(R.string.restart).uppercase()
        waitFor { activity.clickable(root).any { it.hasText(restart) } }
        activity.clickable(root).first { it.hasText(restart) }.click()
        waitFor { activity.dialog() == null && vm.starsData.value == listOf(true, true, true) && vm.isBoardIdle() }
        assertEquals(3, vm.mistakes)
        assertEquals(2, vm.arrows.size)
    }
}
