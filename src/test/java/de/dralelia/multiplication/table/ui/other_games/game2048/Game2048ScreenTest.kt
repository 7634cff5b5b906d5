/*
 * Drives the 2048 screen end to end under Robolectric. Activities are built from real Intents, the
 * board is overwritten directly, and swipes and taps reach Main2048View as synthetic MotionEvents.
 * After each input the main looper is idled so posted work runs first. Only then do the assertions
 * read the grid, the score and move views, the PreferenceUtils clean-up counter, dialogs found by
 * fragment tag, and the diamond balance. Diamond mode is switched on by overlaying remote config
 * defaults, and every such overlay is undone in a finally block. Tests that pay out diamonds
 * remove that amount before returning.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldatra.ads.RewardedTestAds
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.ItemList2048TutorialBinding
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.game2048.view.Main2048View
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.Main2048DiamondsDataBridge
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.MergeBlocksGameUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** 2048 as Home opens it: swipes on the board, goal tiles, boosters, pause and game over. */
@RunWith(RobolectricTestRunner::class)
class Game2048ScreenTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Opens 2048 from its Home tile and starts the screen with the Intent Home built. */
    private fun startFromHome(): Main2048Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        val recycler = home.findViewById<RecyclerView>(R.id.homeRecycler)
        // Finds the 2048 tile's position from Home's view model, then scrolls to it and idles so
        // the RecyclerView binds a holder there. Without the scroll,
        // findViewHolderForAdapterPosition could return null for an off-screen item.
        val position = home.viewModel.items.value!!.indexOfFirst { it.type == OtherGameType.GAME_2048 }
        recycler.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Uses the Intent Home actually started instead of building one, so any extras Home adds
        // reach the 2048 screen. nextStartedActivity also removes the Intent from the queue.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(Main2048Activity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(Main2048Activity::class.java, intent).setup().visible().get()
    }

    private fun start(): Main2048Activity =
        Robolectric.buildActivity(Main2048Activity::class.java, Intent(app, Main2048Activity::class.java)).setup().visible().get()

    /**
     * Clears every cell to 0, then writes each (x, y, value) triple. The grid is indexed
     * grid[x][y] with x horizontal, so Triple(3, 0, 2) is the rightmost cell of the top row.
     */
    private fun Main2048Activity.board(vararg cells: Triple<Int, Int, Int>) {
        val grid = binding.gameplay.mainView.game.grid
        grid.forEach { it.fill(0) }
        cells.forEach { (x, y, value) -> grid[x][y] = value }
    }

    private fun swipe(view: Main2048View, dx: Float, dy: Float) {
        // The swipe starts at the view's centre and lifts dx, dy pixels away 50 ms later. A
        // negative dx means left and a negative dy means up. No MOVE events are sent in between.
        val x = view.width / 2f
        val y = view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        ShadowLooper.idleMainLooper()
    }

    private fun tap(view: Main2048View, column: Int, row: Int) {
        // Treats the board as a square 4×4 grid fitted to the view's shorter side and taps the
        // centre of the chosen cell. For example, with a 400-pixel side the cell is 100, so column
        // 2, row 0 is tapped at (250, 50).
        val cell = minOf(view.width, view.height) / 4f
        val time = SystemClock.uptimeMillis()
        val x = cell * column + cell / 2
        val y = cell * row + cell / 2
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns null when no fragment with that tag is attached to the manager.
     */
    private fun Main2048Activity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun swipeMergesScoresKeepsBestAndUndoTakesItBack() {
        // Loads the shipped remote config defaults before the screen starts, so config values read
        // during startup come from remote_config_defaults.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val activity = startFromHome()
        // The first start opens the tutorial, a second one does not.
        assertEquals(Tutorial2048GameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        start()
        assertNull(shadowOf(activity).nextStartedActivity)
        val view = activity.binding.gameplay.mainView
        assertTrue(view.width > 0)
        activity.board(Triple(0, 0, 2), Triple(1, 0, 2), Triple(3, 0, 2))
        swipe(view, -300f, 0f)
        val grid = view.game.grid
        // 2 2 _ 2 slides left into 4 2: one merge per pair, the third 2 only moves.
        assertEquals(4, grid[0][0])
        assertEquals(2, grid[1][0])
        // The slide leaves two tiles, so the third nonzero cell must be the tile spawned after the
        // move, wherever it landed.
        assertEquals(3, grid.sumOf { column -> column.count { it != 0 } })
        // The score rises by the merged tile's value (2 + 2 gives 4), and the move counter reads
        // 1.
        assertEquals("4", activity.binding.gameplay.valueCurrentScore.text.toString())
        assertEquals("1", activity.binding.gameplay.movesCount.text.toString())
        // The best score is already stored after this single move; it does not wait for the game
        // to end.
        assertEquals(4L, OtherGameType.GAME_2048.getBestScore())

        // Undo restores the board from before the swipe. The three 2s are back at x 0, 1 and 3 and
        // the spawned tile is gone, while the current score returns to 0.
        activity.binding.gameplay.moveUndoGame.performClick()
        assertEquals(2, view.game.grid[0][0])
        assertEquals(2, view.game.grid[1][0])
        assertEquals(2, view.game.grid[3][0])
        assertEquals("0", activity.binding.gameplay.valueCurrentScore.text.toString())
        // The best score stays.
        assertEquals("4", activity.binding.gameplay.valueHighScore.text.toString())
    }

    @Test
    fun swipeThatMovesNothingIsNoMove() {
        val activity = start()
        val view = activity.binding.gameplay.mainView
        // A 2 and a 4 side by side at the left edge can neither slide nor merge left. The swipe
        // therefore changes nothing: moveCount stays 0 and no undo state is recorded.
        activity.board(Triple(0, 0, 2), Triple(1, 0, 4))
        swipe(view, -300f, 0f)
        assertEquals(0, view.game.moveCount)
        assertFalse(view.game.canUndo())
    }

    @Test
    fun cleanUpTakesATileAndTheGoalTileGivesItBack() {
        val activity = startFromHome()
        val view = activity.binding.gameplay.mainView
        activity.board(Triple(0, 0, 64), Triple(1, 0, 64), Triple(2, 0, 16), Triple(0, 3, 8))
        // One move first (the 8 slides up), so Undo has a board with the 16 to go back to.
        swipe(view, 0f, -300f)
        assertTrue(view.game.canUndo())
        // Clean-up takes two steps. The booster button enters the mode, a tap selects a cell, and
        // btnConfirmTile removes the selected tile and leaves the mode.
        activity.binding.btnBoosterClean.performClick()
        assertTrue(view.game.isCleanUpMode())
        tap(view, 2, 0)
        activity.binding.btnConfirmTile.performClick()
        assertEquals(0, view.game.grid[2][0])
        assertFalse(view.game.isCleanUpMode())
        // One free use is recorded and the remaining-count label reads 2. Once the counter is back
        // at 0, the same label reads 3.
        assertEquals(1, PreferenceUtils.getInt("clean_booster_usage_count_in_game_2048"))
        assertEquals("2", activity.cleanBoosterCountView.text.toString())
        // Undo can't bring the removed tile back.
        activity.binding.gameplay.moveUndoGame.performClick()
        assertEquals(0, view.game.grid[2][0])

        // 64 + 64 reaches the first goal: the tile-done dialog, the next goal 256.
        swipe(view, -300f, 0f)
        // The two 64s in row 0 merge into 128 at x 0. That reaches the goal tile and moves the
        // toolbar goal on to 256.
        assertEquals(128, view.game.grid[0][0])
        assertEquals("256", activity.binding.toolbar.goalText.text.toString())
        val dialog = activity.dialog("DialogTileDone2048")!!
        assertEquals(app.getString(R.string.game_2048__header_title_tile_done),
            dialog.requireView().findViewById<TextView>(R.id.textTitle).text.toString())
        dialog.requireView().findViewById<View>(R.id.buttonContinue).performClick()
        ShadowLooper.idleMainLooper()
        // Tiles below 2048 give one clean-up back.
        assertEquals(0, PreferenceUtils.getInt("clean_booster_usage_count_in_game_2048"))
        assertEquals("3", activity.cleanBoosterCountView.text.toString())
        // Continue dismisses the tile-done dialog.
        assertNull(activity.dialog("DialogTileDone2048"))
    }

    @Test
    fun continueTappedTwiceGivesTheGoalRewardOnce() {
        val activity = startFromHome()
        // Starts with one clean-up already used. Both Continue clicks happen before the looper is
        // idled, and the stored count must end at 0, exactly one step down.
        PreferenceUtils.putInt(1, "clean_booster_usage_count_in_game_2048")
        activity.board(Triple(0, 0, 64), Triple(1, 0, 64))
        swipe(activity.binding.gameplay.mainView, -300f, 0f)
        val button = activity.dialog("DialogTileDone2048")!!.requireView().findViewById<View>(R.id.buttonContinue)
        button.performClick()
        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, PreferenceUtils.getInt("clean_booster_usage_count_in_game_2048"))
    }

    @Test
    fun freeCleanUpsRunOut() {
        val activity = start()
        activity.board(Triple(0, 0, 2), Triple(1, 1, 4), Triple(2, 2, 8))
        // Sets the usage counter to exactly the free limit the view model reports. The booster
        // then refuses: clean-up mode stays off, and a popup bubble shows the limit-exceeded text
        // instead.
        PreferenceUtils.putInt(activity.viewModel.getFreeCleanUpLimit(), "clean_booster_usage_count_in_game_2048")
        activity.binding.btnBoosterClean.performClick()
        assertFalse(activity.binding.gameplay.mainView.game.isCleanUpMode())
        val bubble = shadowOf(app).latestPopupWindow.contentView as TextView
        assertEquals(app.getString(R.string.booster_clean_limit_exceeded), bubble.text.toString())
    }

    @Test
    fun fullBoardWithoutMergesEndsTheGame() {
        val activity = start()
        val view = activity.binding.gameplay.mainView
        // Sixteen different values but one empty corner: one swipe right fills it and no move is left.
        activity.board(*Array(15) { i -> Triple(i % 4, i / 4, 2 shl i) })
        activity.previousMaxTile = view.game.maxTile()
        swipe(view, 300f, 0f)
        assertFalse(view.game.isActive())
        // The boosters are off once the game is over.
        activity.binding.btnBoosterBack.performClick()
        assertFalse(view.game.isActive())
        // The game-over screen's "play again" starts a new game.
        val started = shadowOf(activity).nextStartedActivityForResult
        val over = Robolectric.buildActivity(GameOver2048Activity::class.java, started.intent).setup().get()
        over.findViewById<View>(R.id.btnRestart).performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(over).resultCode, shadowOf(over).resultIntent)
        ShadowLooper.idleMainLooper()
        assertTrue(view.game.isActive())
        // gameOverHandled must be set once the restart result has been processed.
        assertTrue(activity.gameOverHandled)
    }

    @Test
    fun pauseRestartsAfterConfirmingAndVideoNeverPays() {
        val activity = start()
        val view = activity.binding.gameplay.mainView
        activity.board(Triple(0, 0, 2), Triple(1, 0, 2))
        swipe(view, -300f, 0f)
        assertEquals(1, view.game.moveCount)

        // Restarting takes two dialogs: Pause's restart opens DialogRestartGame, and its confirm
        // resets the game. Each step is idled so the fragment transaction commits before the next
        // lookup by tag.
        activity.binding.toolbar.btnPause.performClick()
        ShadowLooper.idleMainLooper()
        activity.dialog("DialogPause")!!.requireView().findViewById<View>(R.id.restart).performClick()
        ShadowLooper.idleMainLooper()
        activity.dialog("DialogRestartGame")!!.requireView().findViewById<View>(R.id.btnRestart).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, view.game.moveCount)
        // A fresh game has two tiles and a move count of 0.
        assertEquals(2, view.game.grid.sumOf { column -> column.count { it != 0 } })

        // No rewarded video has been loaded in this test. Add Diamonds therefore only shows the
        // "not ready" toast, and the balance stays at 0.
        activity.binding.toolbar.btnAddDiamonds.performClick()
        assertEquals(app.getString(R.string.ad_is_not_ready_please_try_again_later_title), ShadowToast.getTextOfLatestToast())
        assertEquals("0", activity.binding.toolbar.tvDiamonds.text.toString())

        activity.binding.toolbar.btnPause.performClick()
        ShadowLooper.idleMainLooper()
        activity.dialog("DialogPause")!!.requireView().findViewById<View>(R.id.howToPlay).performClick()
        val tutorialIntent = shadowOf(activity).nextStartedActivity
        assertEquals(Tutorial2048GameActivity::class.java.name, tutorialIntent.component?.className)
        // One card per rule, each bound with its text.
        val tutorial = Robolectric.buildActivity(Tutorial2048GameActivity::class.java, tutorialIntent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val list = tutorial.findViewById<RecyclerView>(R.id.tutorialList)
        val rules = app.resources.getStringArray(R.array.g2048_how_to_play_text)
        // The tutorial list has exactly one item per entry in the g2048_how_to_play_text array,
        // and the first card shows the first entry.
        assertEquals(rules.size, list.adapter!!.itemCount)
        val card = DataBindingUtil.getBinding<ItemList2048TutorialBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(rules[0], card.titleText.text.toString())
    }

    @Test
    fun diamondModeOffersAVideoForDiamondsAndClaimsTheGoalReward() {
        // ConfigRepository.remoteConfigManager is accessed before getAll() is read, so the
        // snapshot taken below comes after ConfigRepository has been set up.
        ConfigRepository.remoteConfigManager
        // Copies every current value as a string and overlays the diamonds flag. The copy is kept
        // so the finally block can restore the defaults exactly.
        val defaults = Firebase.remoteConfig.getAll().mapValues { it.value.asString() }
        Firebase.remoteConfig.setDefaultsAsync(defaults + ("is_game_2048_diamonds_enabled" to "true"))
        try {
            val activity = startFromHome()
            activity.board(Triple(0, 0, 64), Triple(1, 0, 64), Triple(3, 3, 2))
            // No diamonds for a clean-up: the add-diamonds dialog, whose video never plays.
            activity.binding.btnBoosterClean.performClick()
            ShadowLooper.idleMainLooper()
            activity.dialog("DialogAddDiamonds")!!.requireView().findViewById<View>(R.id.dialogAddDiamondsFrameBuyWithAds).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(app.getString(R.string.ad_is_not_ready_please_try_again_later_title), ShadowToast.getTextOfLatestToast())
            // The dialog closes even though the video never played and no diamonds were paid.
            assertNull(activity.dialog("DialogAddDiamonds"))

            // The goal tile's diamonds, claimed with no video: paid once, then the dialog closes.
            swipe(activity.binding.gameplay.mainView, -300f, 0f)
            activity.dialog("DialogTileDone2048")!!.requireView().findViewById<View>(R.id.buttonClaim).performClick()
            // Polls up to 100 rounds, each a 10 ms sleep plus an idle, until the tile-done dialog
            // is gone. Rounds after it disappears do nothing.
            repeat(100) { if (activity.dialog("DialogTileDone2048") != null) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
            assertNull(activity.dialog("DialogTileDone2048"))
            val reward = MergeBlocksGameUtils.getDiamondsRewardForTile(128)
            assertEquals(reward.toString(), activity.binding.toolbar.tvDiamonds.text.toString())
            // A clean-up costs its price in diamonds.
            Main2048DiamondsDataBridge.addDiamonds(app, activity.cleanUpPrice)
            activity.binding.btnBoosterClean.performClick()
            // The 2 placed at x 3, y 3 slid to x 0 on the left swipe, so this tap selects that
            // tile.
            tap(activity.binding.gameplay.mainView, 0, 3)
            activity.binding.btnConfirmTile.performClick()
            assertEquals(0, activity.binding.gameplay.mainView.game.grid[0][3])
            assertEquals(reward.toString(), activity.binding.toolbar.tvDiamonds.text.toString())
            // Takes the earned diamonds off the stored balance.
            Main2048DiamondsDataBridge.removeDiamonds(app, reward)
        } finally {
            Firebase.remoteConfig.setDefaultsAsync(defaults)
        }
    }

    /**
     * Runs test with the diamonds flag overlaid on the current defaults. The saved defaults are
     * restored even when an assertion inside test throws.
     */
    private fun diamondMode(test: () -> Unit) {
        ConfigRepository.remoteConfigManager
        val defaults = Firebase.remoteConfig.getAll().mapValues { it.value.asString() }
        Firebase.remoteConfig.setDefaultsAsync(defaults + ("is_game_2048_diamonds_enabled" to "true"))
        try { test() } finally { Firebase.remoteConfig.setDefaultsAsync(defaults) }
    }

    @Test
    fun diamondModeGoalOffersTheClaim() = diamondMode {
        val activity = start()
        activity.board(Triple(0, 0, 64), Triple(1, 0, 64))
        swipe(activity.binding.gameplay.mainView, -300f, 0f)
        assertTrue(activity.dialog("DialogTileDone2048")!!.requireView().findViewById<View>(R.id.buttonClaim).isShown)
    }

    /** Waits for the activity's rewarded manager and has it load a video. */
    private fun Main2048Activity.videoReady(): IronSourceRewardedVideoManager {
        // Polls up to 200 times until the activity has created its rewarded manager. It then has
        // RewardedTestAds load a video into it. If the manager never appears, the !! fails the
        // test.
        repeat(200) { if (rewardedVideoManager == null) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        return rewardedVideoManager!!.also { RewardedTestAds.load(it); ShadowLooper.idleMainLooper() }
    }

    @Test
    fun claimOffersTheVideoWhoseRewardPaysTheDiamondsAgain() = diamondMode {
        val activity = start()
        val manager = activity.videoReady()
        assertEquals(true, activity.viewModel.rewardedVideoAvailable.value)
        activity.board(Triple(0, 0, 64), Triple(1, 0, 64))
        swipe(activity.binding.gameplay.mainView, -300f, 0f)
        activity.dialog("DialogTileDone2048")!!.requireView().findViewById<View>(R.id.buttonClaim).performClick()
        repeat(100) { if (activity.dialog("DialogTileDone2048") != null) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        // The claim asked the manager to show: with no ad ready it loaded, and the failed load took the video away.
        assertEquals(false, activity.viewModel.rewardedVideoAvailable.value)
        val reward = MergeBlocksGameUtils.getDiamondsRewardForTile(128)
        // Fires the reward callback under the x2 claim placement. The balance must then read 2 ×
        // the 128-tile reward: once from the claim, and once more from the video.
        RewardedTestAds.reward(manager, app.getString(R.string.tile_done_claim_x2_reward))
        ShadowLooper.idleMainLooper()
        assertEquals((2 * reward).toString(), activity.binding.toolbar.tvDiamonds.text.toString())
        Main2048DiamondsDataBridge.removeDiamonds(app, 2 * reward)
    }

    @Test
    fun getDiamondsOffersTheVideoWhoseRewardPaysTheDiamondsReward() = diamondMode {
        val activity = start()
        val manager = activity.videoReady()
        activity.binding.toolbar.btnAddDiamonds.performClick()
        ShadowLooper.idleMainLooper()
        // The tap asked the manager to show: with no ad ready it loaded, and the failed load took the video away.
        assertEquals(false, activity.viewModel.rewardedVideoAvailable.value)
        // Fires the reward callback under the diamonds placement. The balance must equal
        // ConfigRepository's diamonds reward, and the view model must count one watched ad.
        RewardedTestAds.reward(manager, app.getString(R.string.interstitial_diamonds))
        ShadowLooper.idleMainLooper()
        val reward = ConfigRepository.getDiamondsReward()
        assertEquals(reward.toString(), activity.binding.toolbar.tvDiamonds.text.toString())
        assertEquals(1, activity.viewModel.rewardedAdsWatched)
        Main2048DiamondsDataBridge.removeDiamonds(app, reward)
    }
}
