/*
 * Drives the Sock to Sock game: its start, matching pairs to win a level, and the restart, hint,
 * skip, pause, lose and tutorial flows. It also covers the finish and win-level screens that start
 * the game again. Before each test the repository singleton and its DataStore are cleared. Each
 * game is started with the Intent SockToSockActivity.start builds, and the test waits until both
 * the view model's board and the adapter's list are filled. Taps go to RecyclerView items found by
 * cell id. Stored values are written off the main looper, so checks on them poll instead of
 * asserting at once.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.data.SockToSockDataSourceRepository
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model.SockCell
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockActivity
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish.SockToSockFinishActivity
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel.SockToSockWinLevelActivity
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.util.SockBoardGenerator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Sock to Sock as its own start opens it: a beginner level of 10 pairs in 60 seconds. */
@RunWith(RobolectricTestRunner::class)
class SockToSockTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A getter, not a stored field: each use calls getInstance again, so after freshStore clears
     * the singleton the next use builds a new repository.
     */
    private val repository get() = SockToSockDataSourceRepository.getInstance(app)

    /**
     * The repository and its DataStore outlive a test, and a store can stay blocked on an edit that
     * waited for an earlier test's main looper: each test starts on a new, empty store.
     */
    @Before
    fun freshStore() {
        // Sets the repository's private static INSTANCE to null through reflection, so getInstance
        // must create it again.
        SockToSockDataSourceRepository::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // The dataStore property is top-level, so its delegate is a static field of the file's Kt
        // class. Clearing the delegate's cached INSTANCE makes the next read open a store again.
        val delegate = Class.forName("de.dralelia.multiplication.table.ui.other_games.sock_to_sock.data.SockToSockDataStoreKt")
            .getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    /**
     * Runs one second of main-looper time unless told otherwise.
     */
    private fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    /** Idles the main looper until [done] holds; DataStore works on its own threads. */
    private fun idleUntil(done: () -> Boolean) {
        // At most 200 passes of 100 ms looper time, each followed by a 10 ms real sleep. It
        // returns silently if done never holds.
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Starts the game with the Intent its own start builds, as the finish and win-level screens call it. */
    private fun startGame(tutorialSeen: Boolean = true, intent: Intent? = null): SockToSockActivity {
        // Marks the tutorial as shown so no tutorial sheet holds the timer. Only the tutorial test
        // passes false.
        if (tutorialSeen) runBlocking { repository.markTutorialShown() }
        val intent = intent ?: run {
            // A plain activity serves only as the caller of start; the Intent it fires is captured
            // and reused.
            val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
            SockToSockActivity.start(host)
            shadowOf(host).nextStartedActivity
        }
        val activity = Robolectric.buildActivity(SockToSockActivity::class.java, intent).setup().get()
        // Waits for both the view model's cells and the adapter's list, since the list reaches the
        // adapter after the cells are set.
        idleUntil { activity.viewModel.boardCells.value != null && activity.sockAdapter.currentList.isNotEmpty() }
        return activity
    }

    private fun tap(activity: SockToSockActivity, cellId: Int) {
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val position = activity.sockAdapter.currentList.indexOfFirst { it.cellId == cellId }
        // If the RecyclerView has no holder at that position, it is measured and laid out at 1000
        // × 1000 px so the item gets one.
        if (recycler.findViewHolderForAdapterPosition(position) == null) {
            val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
            recycler.measure(exactly, exactly)
            recycler.layout(0, 0, 1000, 1000)
        }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Fails with !! if the board has not loaded.
     */
    private fun cells(activity: SockToSockActivity): List<SockCell> = activity.viewModel.boardCells.value!!

    private fun timeText(activity: SockToSockActivity) = activity.findViewById<TextView>(R.id.timeText).text.toString()

    /**
     * A nullable cast, so a tag with no fragment gives null for assertNull.
     */
    private fun dialog(activity: SockToSockActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun gameStartsByItsIntentAndMatchingAllPairsOpensWinLevelAndSavesNextLevel() {
        val activity = startGame()
        assertEquals(app.getString(R.string.sock_to_sock_mode_beginner), activity.findViewById<TextView>(R.id.modeText).text)
        assertEquals("0 / 10", activity.findViewById<TextView>(R.id.grabbedSocksText).text)
        assertEquals("Level 1", activity.findViewById<TextView>(R.id.tvLevel).text)
        // Ten rounds for the beginner level's 10 pairs. Each round waits until usedHints is one
        // higher and the adapter shows the current cells, so the next pair search sees the board
        // after the last match.
        repeat(10) { round ->
            val (first, second) = SockBoardGenerator.findFirstMatchingPair(cells(activity))
            tap(activity, first)
            tap(activity, second)
            idleUntil { activity.viewModel.usedHints == round + 1 && activity.sockAdapter.currentList == cells(activity) }
        }
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SockToSockWinLevelActivity::class.java.name, next.component?.className)
        // Completing the level shown as Level 1 sends 1 as the completed level number.
        assertEquals(1, next.getIntExtra("extra_completed_level_number", -1))
        assertTrue(activity.isFinishing)
        // The save runs in its own coroutine, beside the win screen's start.
        idleUntil { runBlocking { repository.getCurrentLevel() } == 1 }
        // Before the win the stored level is 0, shown as Level 1; after it the stored level is 1.
        assertEquals(1, runBlocking { repository.getCurrentLevel() })
    }

    @Test
    fun restartAndHintsDialogsOpenFromTheirButtonsAndTheRewardedSkipPaysNothing() {
        val activity = startGame()
        val (first, second) = SockBoardGenerator.findFirstMatchingPair(cells(activity))
        tap(activity, first)
        tap(activity, second)
        idleUntil { activity.viewModel.usedHints == 1 }
        // One matched pair gives a score of 1; the restart dialog's positive button brings it back
        // to 0.
        assertEquals("Score 1", activity.findViewById<TextView>(R.id.tvScore).text)
        activity.findViewById<View>(R.id.btnRestart).performClick()
        idle()
        (dialog(activity, "RestartDialog")!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { activity.viewModel.usedHints == 0 }
        assertEquals("Score 0", activity.findViewById<TextView>(R.id.tvScore).text)

        // Hints, then skip: the ad stand-in has no video, so the player is told and stays on the level.
        activity.findViewById<View>(R.id.btnHints).performClick()
        idle()
        (dialog(activity, "HintsDialogFragment")!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        (dialog(activity, "SkipDialog")!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(app.getString(R.string.sock_to_sock_no_video), ShadowToast.getTextOfLatestToast())
        // With no video the level stays 0.
        assertEquals(0, activity.viewModel.level)
    }

    @Test
    fun winLevelNewGameStartsTheGameAtTheSavedLevel() {
        // Stores level 1 first; startGame below builds its own Intent, so the level it shows must
        // come from storage.
        runBlocking { repository.updateCurrentLevel(1) }
        val intent = Intent(app, SockToSockWinLevelActivity::class.java).putExtra("extra_completed_level_number", 1)
        val winLevel = Robolectric.buildActivity(SockToSockWinLevelActivity::class.java, intent).setup().get()
        winLevel.findViewById<View>(R.id.newGame).performClick()
        assertEquals(SockToSockActivity::class.java.name, shadowOf(winLevel).nextStartedActivity.component?.className)
        assertTrue(winLevel.isFinishing)
        val game = startGame()
        assertEquals(1, game.viewModel.level)
    }

    @Test
    fun tappingASockWithoutPartnerShowsWrongForOneSecond() {
        val activity = startGame()
        // Picks a sock whose type appears once on the board. first throws if every type has a
        // partner.
        val single = cells(activity).first { cell -> cells(activity).count { it.sockType == cell.sockType } == 1 }
        tap(activity, single.cellId)
        assertEquals(SockCell.SelectionState.WRONG, cells(activity).first { it.cellId == single.cellId }.selectionState)
        idle(2)
        // Two seconds later the mark has cleared and no pair was counted.
        assertEquals(SockCell.SelectionState.NONE, cells(activity).first { it.cellId == single.cellId }.selectionState)
        assertEquals(0, activity.viewModel.usedHints)
    }

    @Test
    fun timeRunningOutShowsLoseDialogAndPlayAgainRestarts() {
        val activity = startGame()
        assertEquals("1:00", timeText(activity))
        // 61 s runs the 1:00 timer down to 0:00 and opens the lose dialog.
        idle(61)
        assertEquals("0:00", timeText(activity))
        val lose = dialog(activity, "DialogLose")!!
        lose.requireView().findViewById<View>(R.id.playAgainButton).performClick()
        idle()
        assertNull(dialog(activity, "DialogLose"))
        idle(2)
        // Two seconds after play again the timer reads 0:5x, so it restarted at 1:00 and is
        // running.
        assertTrue(timeText(activity).startsWith("0:5"))
    }

    @Test
    fun pauseHoldsTheTimerUntilContinueAndHomeLeaves() {
        val activity = startGame()
        idle(3)
        activity.findViewById<View>(R.id.btnPause).performClick()
        idle()
        val pause = dialog(activity, "DialogPause")!!
        // The time shown when the pause dialog opens must not change over 5 s.
        val held = timeText(activity)
        idle(5)
        assertEquals(held, timeText(activity))
        pause.requireView().findViewById<View>(R.id.btnContinue).performClick()
        idle(2)
        assertNull(dialog(activity, "DialogPause"))
        // After continue the timer runs again.
        assertFalse(held == timeText(activity))

        activity.findViewById<View>(R.id.btnPause).performClick()
        idle()
        dialog(activity, "DialogPause")!!.requireView().findViewById<View>(R.id.btnHome).performClick()
        idle()
        // Home from the pause dialog finishes the game activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hintBoosterSpendsAFreeHintThenFindsNoVideo() {
        // Sets up one free hint; the count is expected to be 0 after one use.
        runBlocking { repository.ensureStartupFreeHintsProcessed(1, true) }
        val activity = startGame()
        val pair = SockBoardGenerator.findFirstMatchingPair(cells(activity))
        activity.findViewById<View>(R.id.hintsContainer).performClick()
        // The hint first marks a pending pair, then selects both of its cells.
        idleUntil { activity.viewModel.hasPendingPair }
        idleUntil { cells(activity).first { it.cellId == pair.first }.selectionState == SockCell.SelectionState.SELECTED }
        assertEquals(SockCell.SelectionState.SELECTED, cells(activity).first { it.cellId == pair.second }.selectionState)
        assertEquals(0, runBlocking { repository.freeHintsCountFlow.first() })

        // No free hint left and the ad stand-in has no video ready: the booster pays nothing.
        activity.findViewById<View>(R.id.hintsContainer).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.sock_to_sock_no_video), ShadowToast.getTextOfLatestToast())
        // With nothing left to spend, the booster is turned off.
        assertEquals(false, activity.viewModel.boosterEnabled.value)
    }

    @Test
    fun firstStartShowsTutorialSheetAndOverlayBeforeTheTimerRuns() {
        // Started without the tutorial flag, so the tutorial sheet and overlay come first.
        val activity = startGame(tutorialSeen = false)
        idleUntil { dialog(activity, "StsTutorialBottomSheetFragment") != null }
        idle(3)
        // The timer stays at 1:00 while the sheet is open.
        assertEquals("1:00", timeText(activity))
        dialog(activity, "StsTutorialBottomSheetFragment")!!.requireView().findViewById<View>(R.id.button).performClick()
        idle()
        val overlay = activity.findViewById<View>(R.id.continueOverlay)
        assertEquals(View.VISIBLE, overlay.visibility)
        overlay.performClick()
        idle(3)
        assertEquals(View.GONE, overlay.visibility)
        // Tapping the overlay hides it and starts the timer.
        assertFalse("1:00" == timeText(activity))
        idleUntil { runBlocking { repository.isTutorialShown() } }
        // The tutorial is saved as shown only after the overlay is passed.
        assertTrue(runBlocking { repository.isTutorialShown() })
    }

    @Test
    fun finishScreenRestartResetsProgressAndStartsTheGame() {
        // Stores level 29; restart from the finish screen must reset it to 0 and start the game.
        runBlocking { repository.updateCurrentLevel(29) }
        val finish = Robolectric.buildActivity(SockToSockFinishActivity::class.java).setup().get()
        assertNotNull(finish.findViewById<RecyclerView>(R.id.rvGames).adapter)
        finish.findViewById<View>(R.id.btnRestart).performClick()
        idleUntil { shadowOf(finish).peekNextStartedActivity() != null }
        assertEquals(SockToSockActivity::class.java.name, shadowOf(finish).nextStartedActivity.component?.className)
        assertEquals(0, runBlocking { repository.getCurrentLevel() })
    }

    @Test
    fun finishScreenRestartTappedTwiceStartsTheGameOnce() {
        val finish = Robolectric.buildActivity(SockToSockFinishActivity::class.java).setup().get()
        val restart = finish.findViewById<View>(R.id.btnRestart)
        restart.performClick()
        // Two quick taps on restart.
        restart.performClick()
        idleUntil { shadowOf(finish).peekNextStartedActivity() != null }
        assertEquals(SockToSockActivity::class.java.name, shadowOf(finish).nextStartedActivity.component?.className)
        repeat(20) { idle(); Thread.sleep(10) }
        // After the started activity is taken, 20 more idle passes bring no second start.
        assertNull(shadowOf(finish).nextStartedActivity)
    }
}
