/*
 * Runs the Block Puzzle end to end under Robolectric. A caller activity runs BlockPuzzleLauncher,
 * and the recorded Intent builds BlockPuzzleHostActivity; the tests then walk through the lobby,
 * the game, its dialogs and back. The helpers follow that order: launch returns the loaded lobby,
 * play presses Play and waits for the engine, and tests then edit the GameEngine directly and call
 * publishState so the screen follows. drop feeds screen coordinates to the GameFragment's drag
 * callbacks. idleUntil polls the main looper because storage and loading finish asynchronously,
 * and the DataStore is emptied around every test.
 */
package com.aldatra.blockpuzzle

import androidx.fragment.app.FragmentActivity
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.ui.other_games.blockpuzzle.BlockPuzzleLauncher
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository
import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.aldatra.blockpuzzle.data.BlockPuzzleRepository
import com.aldatra.blockpuzzle.data.dataStore
import com.aldatra.blockpuzzle.engine.Cell
import com.aldatra.blockpuzzle.engine.GameEngine
import com.aldatra.blockpuzzle.engine.Outcome
import com.aldatra.blockpuzzle.engine.ShapeCatalog
import com.aldatra.blockpuzzle.level.Objective
import com.aldatra.blockpuzzle.ui.BlockPuzzleActivity
import com.aldatra.blockpuzzle.ui.game.GameFragment
import com.aldatra.blockpuzzle.ui.lobby.LobbyFragment
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.ui.other_games.blockpuzzle.BlockPuzzleHostActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The Block Puzzle as its launcher starts it: BlockPuzzleLauncher's Intent, the lobby, then pieces dragged onto the board. */
@RunWith(RobolectricTestRunner::class)
class BlockPuzzleScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so getInstance is asked again at each use rather than held in a field.
     */
    private val repository get() = BlockPuzzleRepository.getInstance(app)
    /**
     * Set by launch; play and the fragment checks read the host activity from it, so launch must
     * run first.
     */
    private lateinit var activity: BlockPuzzleActivity

    /** The store outlives a test: each starts as a new player and leaves none behind. */
    @After
    fun clearStore() {
        // runBlocking holds the test until the edit has finished, so the next step never sees the
        // old values.
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    @Before
    fun freshPlayer() {
        // Clearing before as well as after leaves the store empty at the start, whatever ran
        // earlier.
        clearStore()
        // The remote defaults BlockPuzzleLauncher reads, as RemoteConfigManager sets them at the app's start.
        Firebase.remoteConfig.setDefaultsAsync(de.dralelia.multiplication.table.R.xml.remote_config_defaults)
    }

    /**
     * Polls done up to 300 times; each miss advances the main looper by 100 ms of scheduled time
     * and sleeps 5 ms so work on other threads can finish. That bounds the wait to about 30 s of
     * looper time, after which check fails with "timed out".
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        check(done()) { "timed out" }
    }

    /** Opens the game through BlockPuzzleLauncher and waits for the lobby. */
    private fun launch(): LobbyFragment {
        // A bare FragmentActivity serves as the caller; Robolectric records the activity it starts
        // instead of starting it.
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BlockPuzzleLauncher.launch(caller, IronSourceInitManager(app))
        val intent = shadowOf(caller).nextStartedActivity
        // visible() attaches and lays out the views, which drop needs for their screen positions
        // and sizes.
        activity = Robolectric.buildActivity(BlockPuzzleHostActivity::class.java, intent).setup().visible().get()
        idleUntil { activity.supportFragmentManager.fragments.singleOrNull() is LobbyFragment }
        val lobby = activity.supportFragmentManager.fragments.single() as LobbyFragment
        // The lobby fragment is present before its data has loaded, so the loading flag is awaited
        // separately.
        idleUntil { !lobby.viewModel.value.uiState.value.loading }
        return lobby
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Play in the lobby opens the game and waits until its level is on the board. */
    private fun play(lobby: LobbyFragment): GameFragment {
        // performClick runs the Play button's listener directly, with no touch events.
        lobby.requireView().findViewById<View>(R.id.playButton).performClick()
        idleUntil { activity.supportFragmentManager.fragments.singleOrNull() is GameFragment }
        val game = activity.supportFragmentManager.fragments.single() as GameFragment
        // Waits for both the engine and the end of loading; idleMainLooper then runs what is
        // already posted so the views show the level.
        idleUntil { game.viewModel.engine != null && !game.viewModel.uiState.value.isLoading }
        ShadowLooper.idleMainLooper()
        return game
    }

    private fun startLevel(): GameFragment {
        // With the tutorial marked done, Play opens a normal level instead of the tutorial that
        // the first test walks through.
        runBlocking { repository.setTutorialCompleted() }
        return play(launch())
    }

    private fun engine(game: GameFragment): GameEngine = game.viewModel.engine!!

    private fun useHand(game: GameFragment, vararg templates: String) {
        // Replaces the dealt hand with the named pieces; the 2 passed to createShape is what later
        // shows as Cell.Block(2) on the board after a drop, as the tests check.
        engine(game).currentHand = templates.map { ShapeCatalog.createShape(2, it) }.toMutableList()
        // Without this the screen keeps showing the old hand.
        game.viewModel.publishState()
    }

    /** Drags the piece of [slot] from the tray and drops it with its first cell over board cell (row, col). */
    private fun drop(game: GameFragment, slot: Int, row: Int, col: Int) {
        val b = game.binding!!
        val shape = engine(game).currentHand[slot]!!
        val tray = IntArray(2).also { b.shapeTray.getLocationOnScreen(it) }
        // The drag starts at the middle of the slot's third of the tray; for example, slot 1
        // starts at 1.5 thirds of the tray's width.
        val startX = tray[0] + (slot + 0.5f) * b.shapeTray.width / 3f
        val startY = tray[1] + b.shapeTray.height / 2f
        // Asserted so that a refused start fails here rather than showing up later as a wrong
        // board.
        assertTrue(game.onSlotDragStart(slot, shape, startX, startY))
        // The dragged piece hangs one cell above the finger, centred on it.
        val cs = b.dragOverlay.cellSize
        val board = IntArray(2).also { b.boardView.getLocationOnScreen(it) }
        // The target cell's corner on screen comes from the board's location, its inset and the
        // board cell size, while the offsets use the overlay's cell size. For a DOT this puts the
        // finger half a cell right of the corner and two cells below it.
        val x = board[0] + b.boardView.boardLeft + col * b.boardView.cellSize + shape.height * cs / 2f
        val y = board[1] + b.boardView.boardTop + row * b.boardView.cellSize + shape.width * cs + cs
        game.onDragMove(x, y)
        // onDragEnd at the same point is where the drop is accepted or refused.
        game.onDragEnd(x, y)
        // A refused piece flies back to its slot for 200 ms.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    private fun dialog(game: GameFragment, tag: String): View {
        // Waits until the child dialog with this tag exists and has its view; for a missing
        // fragment the cast gives null, so the wait goes on.
        idleUntil { (game.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return (game.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    @Test
    fun newPlayerGoesThroughTheTutorialIntoLevelOne() {
        val lobby = launch()
        // For a new player the Play button shows the tutorial badge text.
        assertEquals(app.getString(R.string.bp_tutorial_badge), text(lobby.requireView(), R.id.playButton))
        val game = play(lobby)
        assertEquals(app.getString(R.string.bp_tutorial_badge), text(game.requireView(), R.id.levelText))
        // The tutorial has three steps, each given as a tutorial state with a target cell and one
        // allowed hand slot.
        for (step in 1..3) {
            val tutorial = game.viewModel.uiState.value.tutorial!!
            assertEquals(step, tutorial.step)
            // The overlay opens holes over the allowed hand slot and the target cells.
            assertEquals(2, game.binding!!.tutorialOverlay.targets.size)
            // A drop anywhere but the shown cell is refused.
            val target = tutorial.target!!
            // One column to the right, wrapping from column 7 to column 0, is always a cell other
            // than the target.
            drop(game, tutorial.allowedHandIndex, target.row, (target.col + 1) % 8)
            assertEquals(step, game.viewModel.uiState.value.tutorial?.step)
            drop(game, tutorial.allowedHandIndex, target.row, target.col)
            // The right drop moves the tutorial to its next step, and the change is awaited rather
            // than asserted at once.
            idleUntil { game.viewModel.uiState.value.tutorial?.step != step }
        }
        // After step 3 the game loads level 1 and the badge switches to the level text.
        idleUntil { game.viewModel.uiState.value.level == 1 }
        assertEquals(app.getString(R.string.bp_level_badge, 1), text(game.requireView(), R.id.levelText))
        assertTrue(runBlocking { repository.tutorialCompletedFlow.first() })
    }

    @Test
    fun aFilledRowClearsScoresAndIsResumedNextVisit() {
        val game = startLevel()
        val e = engine(game)
        // Row 0 has columns 3 to 7 filled, so an I3_H placed at column 0 closes the row.
        for (c in 3 until 8) e.board.setCell(0, c, Cell.Block(1))
        useHand(game, "I3_H", "DOT", "SQUARE_2")
        drop(game, 0, 0, 0)
        // 3 cells plus one line on a streak of 1: 3 + 1 * 10.
        assertEquals(13, e.score)
        assertTrue((0 until 8).all { e.board.getCell(0, it) == Cell.Empty })
        assertEquals("13", text(game.requireView(), R.id.scoreText))
        // A DOT adds one point, so 13 + 1 = 14, which the autosave must store before the activity
        // is finished.
        drop(game, 1, 5, 5)
        idleUntil { runBlocking { repository.loadSavedGame()?.score } == 14 }
        activity.finish()

        // A fresh launch reads the stored game: the lobby offers Continue, and the game resumes
        // with score 14 and the dot still at (5, 5).
        val lobby = launch()
        assertEquals(app.getString(R.string.bp_continue_action), text(lobby.requireView(), R.id.playButton))
        val resumed = play(lobby)
        assertEquals(14, engine(resumed).score)
        assertEquals(Cell.Block(2), engine(resumed).board.getCell(5, 5))
    }

    @Test
    fun boostersUndoRedealAndBomb() {
        val game = startLevel()
        val e = engine(game)
        val b = game.binding!!
        useHand(game, "DOT", "I2_H", "SQUARE_2")
        drop(game, 2, 4, 4)
        assertEquals(Cell.Block(2), e.board.getCell(4, 4))
        // Back undoes that drop: the cell empties and the piece returns to the hand, which holds
        // three pieces again.
        b.backButton.performClick()
        idleUntil { e.board.getCell(4, 4) == Cell.Empty }
        assertEquals(3, e.currentHand.count { it != null })
        // The count reaches 0 after this single use.
        idleUntil { game.viewModel.backsCount == 0 }

        // A snapshot of the hand taken before Sets, which must deal a different one.
        val hand = e.currentHand.toList()
        b.setsButton.performClick()
        idleUntil { game.viewModel.setsCount == 0 }
        assertNotEquals(hand, e.currentHand.toList())

        // A 5x5 block over rows and columns 2 to 6, redrawn through publishState before the bomb.
        for (r in 2..6) for (c in 2..6) e.board.setCell(r, c, Cell.Block(0))
        game.viewModel.publishState()
        b.bombsButton.performClick()
        assertTrue(game.viewModel.uiState.value.isBombMode)
        // Touch coordinates are in the board view's own space: the centre of cell (4, 4) lies 4.5
        // cells from the board's inset corner.
        val x = b.boardView.boardLeft + 4.5f * b.boardView.cellSize
        val y = b.boardView.boardTop + 4.5f * b.boardView.cellSize
        // A single ACTION_UP at that point is the tap that fires the bomb.
        b.boardView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        idleUntil { e.board.getCell(4, 4) == Cell.Empty }
        // The 3x3 around the target is gone, the ring around it stays.
        assertTrue((3..5).all { r -> (3..5).all { c -> e.board.getCell(r, c) == Cell.Empty } })
        assertEquals(Cell.Block(0), e.board.getCell(2, 2))
        // The one bomb is spent and bomb mode ends by itself.
        idleUntil { game.viewModel.bombsCount == 0 }
        assertFalse(game.viewModel.uiState.value.isBombMode)
        // With none left the button asks for a rewarded video, which the ad stand-in never pays out.
        b.bombsButton.performClick()
        // A second of looper time lets the video request run; the mode stays off and the count
        // stays 0.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(game.viewModel.uiState.value.isBombMode)
        assertEquals(0, game.viewModel.bombsCount)
    }

    @Test
    fun pauseRestartsTheLevelAndQuitsToTheLobby() {
        val game = startLevel()
        useHand(game, "DOT", "I2_H", "SQUARE_2")
        // A DOT at (0, 0) covers one cell and scores one point.
        drop(game, 0, 0, 0)
        assertEquals(1, engine(game).score)
        game.binding!!.pauseButton.performClick()
        // Restart resets the score and the move count to 0 and empties the board.
        dialog(game, "BlockPuzzlePauseDialog").findViewById<View>(R.id.restartButton).performClick()
        idleUntil { engine(game).score == 0 && engine(game).movesMade == 0 }
        assertEquals(Cell.Empty, engine(game).board.getCell(0, 0))

        game.binding!!.pauseButton.performClick()
        // Quit leaves the game, and the host shows the lobby again.
        dialog(game, "BlockPuzzlePauseDialog").findViewById<View>(R.id.quitButton).performClick()
        idleUntil { activity.supportFragmentManager.fragments.singleOrNull() is LobbyFragment }
    }

    @Test
    fun reachingTheGoalWinsStarsAndOpensTheNextLevel() {
        val game = startLevel()
        val e = engine(game)
        // Level 1's objective is a ReachScore target; one point short of it, a DOT placed anywhere
        // reaches it exactly.
        val target = (e.config.objective as Objective.ReachScore).target
        e.score = target - 1
        useHand(game, "DOT", "I2_H", "SQUARE_2")
        drop(game, 0, 7, 7)
        assertTrue(e.outcome is Outcome.Won)
        val view = dialog(game, "BlockPuzzleResultDialog")
        assertEquals(app.getString(R.string.bp_game_won_prompt), text(view, R.id.messageText))
        // The host counted the won level for the streak before the result showed.
        assertTrue(runBlocking { StreakDataSourceRepository(app).daysInRowTimeStampFlow.first() } > 0)
        // Winning level 1 opens level 2, stores 3 stars for level 1 after a clean run, and stores
        // the target as the high score.
        assertEquals(2, runBlocking { repository.currentLevelFlow.first() })
        assertEquals(3, runBlocking { repository.starsFlow.first()[1] })
        assertEquals(target, runBlocking { repository.highScoreFlow.first() })
        // The primary button goes on to level 2 in the same game fragment.
        view.findViewById<View>(R.id.primaryButton).performClick()
        idleUntil { game.viewModel.uiState.value.level == 2 }
    }

    @Test
    fun noFittingPieceLosesAndTheLobbyKeepsTheBestScore() {
        val game = startLevel()
        val e = engine(game)
        // Only single cells stay free, so neither the square nor the line fits after the dot.
        e.board.forEachCell { r, c, _ -> e.board.setCell(r, c, if ((r + c) % 2 == 0) Cell.Empty else Cell.Rock) }
        // 20 plus the DOT's one point gives 21, the high score the lobby shows after the loss.
        e.score = 20
        useHand(game, "DOT", "I2_H", "SQUARE_2")
        drop(game, 0, 0, 0)
        assertTrue(e.outcome is Outcome.Lost)
        val view = dialog(game, "BlockPuzzleResultDialog")
        assertEquals(app.getString(R.string.bp_game_lost_prompt), text(view, R.id.messageText))
        // The secondary button leaves for the lobby.
        view.findViewById<View>(R.id.secondaryButton).performClick()
        idleUntil { activity.supportFragmentManager.fragments.singleOrNull() is LobbyFragment }
        val lobby = activity.supportFragmentManager.fragments.single() as LobbyFragment
        idleUntil { text(lobby.requireView(), R.id.highScoreText) == app.getString(R.string.bp_lobby_high_score, 21) }
        // A loss neither moves the level on nor keeps a saved game.
        assertEquals(1, runBlocking { repository.currentLevelFlow.first() })
        assertEquals(null, runBlocking { repository.loadSavedGame() })
    }
}
