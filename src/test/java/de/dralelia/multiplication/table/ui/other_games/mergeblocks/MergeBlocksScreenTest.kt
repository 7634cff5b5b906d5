/*
 * Exercises the Merge Blocks game from opening it on Home onward. It covers shooting tiles into
 * columns, merges, undo, the clean booster, the pause and diamond dialogs, and game over. Tests
 * reach into the MagicView's game model to set the next tiles, fill the grid, set the score or
 * read a cell. They send touch events at pixel positions worked out from the view's geometry, then
 * run the main looper so the delayed slide and merge steps finish. Tests that pay diamonds take
 * the same amount back at the end, so a later test still sees the count it expects.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldatra.ads.RewardedTestAds
import com.aldatra.magicnumbergame.game.MagicView
import com.aldatra.magicnumbergame.game.Tile
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.other_games.game2048.GameOver2048Activity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.Main2048DiamondsDataBridge
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.MergeBlocksGameUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Merge Blocks as Home opens it: tiles shot into columns, merges, boosters and game over. */
@RunWith(RobolectricTestRunner::class)
class MergeBlocksScreenTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Marks the tutorial as already shown, so start() opens straight into play. Only the Home test
     * runs the tutorial.
     */
    private fun start(): MergeBlocksActivity {
        PreferenceUtils.putBoolean("tutorial_magic_showed", true)
        return Robolectric.buildActivity(MergeBlocksActivity::class.java, Intent(app, MergeBlocksActivity::class.java))
            .setup().visible().get()
    }

    /** A tap on a column; the slide and merge steps run on delayed posts. */
    private fun tapColumn(view: MagicView, column: Int) {
        // Centre of a column, taking a line of gridWidth before each cell. With startingX 10,
        // gridWidth 2 and cellSize 100, column 1 gives x = 10 + 2 + 1 × 102 + 50 = 164. y is half
        // a cell above endingY, in the bottom row.
        val x = (view.startingX + view.gridWidth + column * (view.cellSize + view.gridWidth) + view.cellSize / 2).toFloat()
        val y = (view.endingY - view.cellSize / 2).toFloat()
        tapAt(view, x, y)
    }

    private fun tapAt(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point 10 ms apart, as one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        // Twenty steps of 100 ms give 2 s of looper time for every delayed slide and merge post to
        // run.
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    /**
     * Tiles are indexed column first, then row. Row 0 is the top, where a shot tile ends up; an
     * empty cell gives null.
     */
    private fun MagicView.valueAt(x: Int, y: Int) = game.grid.tiles[x][y]?.value

    @Test
    fun homeOpensTheGameAndTheTutorialMergesThreeTiles() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        val recycler = home.findViewById<RecyclerView>(R.id.homeRecycler)
        // The Home list is searched for the Merge Blocks entry, then scrolled to it so a view
        // holder exists to click.
        val position = home.viewModel.items.value!!.indexOfFirst { it.type == OtherGameType.MERGE_BLOCKS }
        recycler.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MergeBlocksActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MergeBlocksActivity::class.java, intent).setup().visible().get()
        val view = activity.gamePlayBinding.gameView
        // A cell size above 1 shows the game view has been measured, which the tap positions rely
        // on.
        assertTrue(view.cellSize > 1)
        assertTrue(activity.gamePlayBinding.tutorialOverlay.visibility == View.VISIBLE)
        assertEquals("Tap the second column to shoot the tile up", activity.gamePlayBinding.tutorialText.text.toString())
        assertEquals("0", activity.gamePlayBinding.tvScore.text.toString())
        // The hand animation points at the column the step takes.
        ShadowLooper.idleMainLooper()
        // The tutorial animator exists only after the looper runs once more.
        assertNotNull(activity.tutorialAnimator)

        // The first step takes only the second column: a tap elsewhere shoots nothing.
        tapColumn(view, 3)
        assertNull(view.valueAt(3, 0))
        // A layer over the screen takes the tutorial's touches and lets a release over the board through:
        // one at the pointer shoots into the second column.
        val layer = activity.gamePlayBinding.tutorialView
        tapAt(layer, activity.gamePlayBinding.tutorialPointer.x, activity.gamePlayBinding.tutorialPointer.y)
        // The tile from the pointer tap ends at the top of column 1.
        assertEquals(2, view.valueAt(1, 0))
        // A second 2 under it merges into a 4 that moves up to the top.
        tapColumn(view, 1)
        // Column 1 is the second column, since tile indices start at 0.
        assertEquals(4, view.valueAt(1, 0))
        assertNull(view.valueAt(1, 1))
        // A 4 between two 4s merges both: 4 << 2.
        tapColumn(view, 2)
        assertEquals(16, view.valueAt(2, 0))
        assertNull(view.valueAt(1, 0))
        assertNull(view.valueAt(3, 0))
        // Score: the first merge adds 4 and the three-way merge adds 16, so 4 + 16 = 20.
        assertEquals("20", activity.gamePlayBinding.tvScore.text.toString())
        assertTrue(PreferenceUtils.getBoolean("tutorial_magic_showed"))
        assertTrue(view.game.isActive)
        // Finishing the steps saves the tutorial flag, keeps the game running and hides the touch
        // layer.
        assertTrue(layer.visibility == View.GONE)
    }

    @Test
    fun undoTakesBackTheLastShotWithItsScoreAndNextTile() {
        val activity = start()
        val view = activity.gamePlayBinding.gameView
        // Each shot takes the first value of the array set just before it. Two 8s fired into
        // column 0 merge into 16 and score 16.
        view.game.setNextTiles(intArrayOf(8, 2), false)
        tapColumn(view, 0)
        view.game.setNextTiles(intArrayOf(8, 4), false)
        tapColumn(view, 0)
        assertEquals(16, view.valueAt(0, 0))
        assertEquals("16", activity.gamePlayBinding.tvScore.text.toString())

        activity.gamePlayBinding.btnBoosterBack.performClick()
        // One second lets the undo animation finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Undo restores the single 8 at the top, the score before the merge, and 8 as the tile to
        // shoot next.
        assertEquals(8, view.valueAt(0, 0))
        assertNull(view.valueAt(0, 1))
        assertEquals("0", activity.gamePlayBinding.tvScore.text.toString())
        assertEquals("8", activity.gamePlayBinding.tvNextTileFinal.text.toString())
    }

    @Test
    fun cleanBoosterTakesATileAndTheFreeOneIsUsedUp() {
        val activity = start()
        val view = activity.gamePlayBinding.gameView
        // Shoots 2, 8, 32 and 64 into columns 0, 2, 4 and 4. The 32 and 64 differ, so column 4
        // keeps both tiles.
        listOf(0 to 2, 2 to 8, 4 to 32, 4 to 64).forEach { (column, value) ->
            view.game.setNextTiles(intArrayOf(value, 2), false)
            tapColumn(view, column)
        }
        activity.gamePlayBinding.btnBoosterClean.performClick()
        // The clean booster switches the view from shooting to picking a tile.
        assertEquals(MagicView.TouchState.PICK, view.touchState)
        // Centre of the top cell of column 2, where the 8 sits. It uses startingY and the same
        // geometry as tapColumn.
        val left = view.startingX + view.gridWidth + 2 * (view.cellSize + view.gridWidth) + view.cellSize / 2
        val top = view.startingY + view.gridWidth + view.cellSize / 2
        tapAt(view, left.toFloat(), top.toFloat())
        activity.gamePlayBinding.btnConfirmTile.performClick()
        assertNull(view.valueAt(2, 0))
        assertEquals(MagicView.TouchState.SHOT, view.touchState)
        // Using the booster is counted in the preference store.
        assertEquals(1, PreferenceUtils.getInt("clean_booster_usage_count_in_game_mb"))

        activity.gamePlayBinding.btnBoosterClean.performClick()
        // A second press finds no free use and leaves the view in shooting mode.
        assertEquals(MagicView.TouchState.SHOT, view.touchState)
        // Level 1 gives one free clean per game.
        assertEquals(app.getString(R.string.free_booster_used_two), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fullBoardEndsTheGameAndKeepsTheBestScore() {
        val activity = start()
        val view = activity.gamePlayBinding.gameView
        val tiles = view.game.grid.tiles
        // A checkerboard of 4 and 8 with the bottom cell of column 0 free: the last 2 fits, nothing merges.
        for (x in 0 until 5) for (y in 0 until 7) {
            // Fills 5 columns × 7 rows. Cell (0, 6) is left empty; its neighbours (0, 5) and (1,
            // 6) both hold 8. An odd x + y gives 8, so the 2 can't merge with either.
            tiles[x][y] = if (x == 0 && y == 6) null else Tile(x, y, if ((x + y) % 2 == 0) 4 else 8)
        }
        view.game.setNextTiles(intArrayOf(2, 2), false)
        // A score of 300 at the end must be kept as the best score.
        view.game.score = 300
        tapColumn(view, 0)
        assertFalse(view.game.isActive)
        assertEquals(300L, OtherGameType.MERGE_BLOCKS.getBestScore())
        // The game-over screen's "play again" starts a new game.
        val started = shadowOf(activity).nextStartedActivityForResult
        val over = Robolectric.buildActivity(GameOver2048Activity::class.java, started.intent).setup().get()
        over.findViewById<View>(R.id.btnRestart).performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(over).resultCode, shadowOf(over).resultIntent)
        ShadowLooper.idleMainLooper()
        // Play again starts a new game: active, score 0, with nothing to undo.
        assertTrue(view.game.isActive)
        assertEquals(0L, view.game.score)
        assertEquals("0", activity.gamePlayBinding.tvScore.text.toString())
        assertFalse(view.game.canUndo)
    }

    @Test
    fun pauseRestartsTheGame() {
        val activity = start()
        val view = activity.gamePlayBinding.gameView
        // One shot makes undo possible, so the restart can be seen to clear it.
        tapColumn(view, 0)
        assertTrue(view.game.canUndo)
        activity.gamePlayBinding.btnPause.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogPause") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btnRestart).performClick()
        ShadowLooper.idleMainLooper()
        // After restart the shot tile is gone, undo is off and the pause dialog is dismissed.
        assertNull(view.valueAt(0, 0))
        assertFalse(view.game.canUndo)
        assertNull(activity.supportFragmentManager.findFragmentByTag("DialogPause"))
    }

    @Test
    fun watchingAVideoForDiamondsNeverPays() {
        val activity = start()
        activity.gamePlayBinding.btnAddDiamonds.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogAddDiamonds") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.dialogAddDiamondsFrameBuyWithAds).performClick()
        ShadowLooper.idleMainLooper()
        // Without a loaded video the player gets an error toast, and the diamond count stays 0.
        assertEquals(app.getString(R.string.error_loading_video), ShadowToast.getTextOfLatestToast())
        assertEquals("0", activity.gamePlayBinding.tvDiamonds.text.toString())
    }

    @Test
    fun aGoalTileOffersItsDiamondsAndClaimingPaysThem() {
        val activity = start()
        // 128 as a goal tile; the dialog is looked up by its tag.
        activity.showTileAchieved(128, true)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogTileDoneMergeBlocks") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.buttonClaim).performClick()
        // Polls up to 100 times, sleeping 10 ms of real time between looper passes, until the
        // dialog is removed.
        repeat(100) { if (dialog.isAdded) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        assertFalse(dialog.isAdded)
        val reward = MergeBlocksGameUtils.getDiamondsRewardForTile(128)
        // The amount paid must match the reward the game utilities give for a 128 tile.
        assertEquals(reward.toString(), activity.gamePlayBinding.tvDiamonds.text.toString())
        // Takes the paid diamonds back.
        Main2048DiamondsDataBridge.removeDiamonds(app, reward)
    }

    @Test
    fun theClaimX2VideoComesFromTheManagerAndItsRewardDoublesTheDiamonds() {
        val activity = start()
        // The rewarded video manager is set some time after start, so this polls up to 100 times
        // until it exists.
        repeat(100) { if (activity.rewardedVideoManager == null) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        val manager = activity.rewardedVideoManager!!
        RewardedTestAds.load(manager)
        ShadowLooper.idleMainLooper()
        // Once the load is started, the view model reports that it is processing.
        assertTrue(activity.viewModel.isProcessing.value!!)
        activity.showTileAchieved(128, true)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogTileDoneMergeBlocks") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.buttonClaim).performClick()
        repeat(100) { if (dialog.isAdded) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        // The offer reached the manager: the stand-in has no video, so its load fails.
        assertFalse(activity.viewModel.isProcessing.value!!)
        val reward = MergeBlocksGameUtils.getDiamondsRewardForTile(128)
        // Delivering the reward with the x2 claim key doubles the tile's diamonds on top of
        // nothing paid before.
        RewardedTestAds.reward(manager, app.getString(R.string.tile_done_claim_x2_reward))
        ShadowLooper.idleMainLooper()
        assertEquals((2 * reward).toString(), activity.gamePlayBinding.tvDiamonds.text.toString())
        // Removes both shares so later tests start from zero diamonds.
        Main2048DiamondsDataBridge.removeDiamonds(app, 2 * reward)
    }
}
