/*
 * Plays the crossword screen under Robolectric. Each test first resets the DataStore-backed
 * progress and level 0's saved board, then launches the screen with the Intent
 * MathCrosswordActivity.start builds. Input is given as taps measured in cell units from the game
 * view's cellSize. Level loading and DataStore writes complete asynchronously, so helpers idle the
 * main looper in short rounds until a condition holds. Tests cover solving a level, losing all
 * lives, recreation with the out-of-lives dialog showing, the tutorial sheet, the pause dialog,
 * and moving a digit between cells.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordContentSet
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordDataSourceRepository
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.dataStore
import de.dralelia.multiplication.table.ui.other_games.math_crossword.model.MathCrosswordInputAnswerStub
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordActivity
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordFlyFromBoardInputListener
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordGameView
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.DialogMathCrosswordOutOfLives
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish.MathCrosswordFinishActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The crossword screen started by its Intent; level 0 (1 + 2 = 3 across, 1 + 3 = 4 down) played by taps. */
@RunWith(RobolectricTestRunner::class)
class Games1CrosswordScreenTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Up to 200 rounds of 100 ms looper time plus a 10 ms sleep. If done() never holds the loop
     * falls through silently, and the next assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Returns the activity and its game view for tests that do not need the controller.
     */
    private fun start(): Pair<MathCrosswordActivity, MathCrosswordGameView> = startController().let { it.get() to it.get().findViewById(R.id.gameView) }

    private fun startController(): ActivityController<MathCrosswordActivity> {
        // As the app's start screen does: remote config answers with the shipped defaults (lives on).
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // DataStore instances outlive a test, so each starts from level 0 with a fresh board.
        runBlocking {
            MathCrosswordDataSourceRepository.getInstance(app).resetProgress()
            MathCrosswordDataSourceRepository.getInstance(app).clearLevelPlayState(0, MathCrosswordContentSet.STANDARD)
        }
        // The Intent the game's own start builds.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        MathCrosswordActivity.start(host)
        val controller = Robolectric.buildActivity(MathCrosswordActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val view = controller.get().findViewById<MathCrosswordGameView>(R.id.gameView)
        // Waits for both a loaded level and a laid-out width, because the tap helpers compute
        // coordinates from cellSize.
        idleUntil { view.currentLevel != null && view.width > 0 }
        return controller
    }

    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // DOWN and UP use the same point and time, so the view sees a tap, not a drag. Each event
        // is recycled after dispatch.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(now, now, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        }
        // Advances the main looper by one second so any delayed work posted by the tap runs before
        // the next step.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * Taps the centre of board cell (r, c); with cellSize 100, cell (4, 0) is tapped at (50, 450).
     */
    private fun tapCell(view: MathCrosswordGameView, r: Int, c: Int) = tap(view, (c + 0.5f) * view.cellSize, (r + 0.5f) * view.cellSize)

    /**
     * Rack slot i lies on the row whose centre is 6.5 cells down; with cellSize 100, slot 1 is
     * tapped at (150, 650).
     */
    private fun tapRack(view: MathCrosswordGameView, i: Int) = tap(view, (i + 0.5f) * view.cellSize, 6.5f * view.cellSize)

    @Test
    fun solvingLevelOneOpensFinishAndSavesNextLevel() {
        val (activity, view) = start()
        assertEquals(app.getString(R.string.math_crossword_level_title_info, 1), activity.findViewById<TextView>(R.id.titleText).text)
        tapRack(view, 0)
        tapCell(view, 0, 0)
        // Once the 1 is used, rack slot 0 holds the 4 that was in slot 1. The same tap therefore
        // fills (4, 0) and completes the board.
        tapRack(view, 0)
        tapCell(view, 4, 0)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MathCrosswordFinishActivity::class.java.name, next.component?.className)
        // Finishing level index 0 reports completed level number 1 and saves 1 as the current
        // level.
        assertEquals(1, next.getIntExtra("extra_completed_level_number", -1))
        assertEquals(1, runBlocking { MathCrosswordDataSourceRepository.getInstance(app).getCurrentLevel() })
        // The finish screen binds its root by the shared id; "Next level" opens the crossword again.
        val finish = Robolectric.buildActivity(MathCrosswordFinishActivity::class.java, next).setup().get()
        finish.findViewById<View>(R.id.viewFinishGameButton).performClick()
        assertEquals(MathCrosswordActivity::class.java.name, shadowOf(finish).nextStartedActivity.component?.className)
        assertTrue(finish.isFinishing)
    }

    @Test
    fun threeWrongMovesLoseAllLivesAndRestartRefills() {
        val (activity, view) = start()
        // Each round places the wrong 4 at (0, 0), which costs a life. Undo clears the cell before
        // the next try, and the third wrong placement stays on the board.
        repeat(3) {
            tapRack(view, 1)            // 4 into the cell that needs 1
            tapCell(view, 0, 0)
            if (it < 2) view.undoLastBoardChange()
        }
        // All lives are gone after three errors, the error overlay is visible, and the
        // out-of-lives dialog is attached.
        assertTrue(activity.viewModel.livesItems.value!!.none { it.isAlive })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.errorOverlay).visibility)
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogMathCrosswordOutOfLives") as DialogMathCrosswordOutOfLives?
        assertNotNull(dialog)
        dialog!!.requireView().findViewById<View>(R.id.buttonRestart).performClick()
        idleUntil { activity.viewModel.livesItems.value!!.all { it.isAlive } }
        assertEquals("", view.cellValueAt(0, 0))
    }

    @Test
    fun outOfLivesDialogKeepsTheScreenOpenWhenRecreated() {
        val controller = startController()
        val activity = controller.get()
        val view = activity.findViewById<MathCrosswordGameView>(R.id.gameView)
        repeat(3) {
            tapRack(view, 1)
            tapCell(view, 0, 0)
            if (it < 2) view.undoLastBoardChange()
        }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DialogMathCrosswordOutOfLives"))
        // activity still refers to the first instance and must not be finishing. The recreated
        // instance must have the dialog back from its saved fragment state.
        controller.recreate()
        assertFalse(activity.isFinishing)
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("DialogMathCrosswordOutOfLives"))
    }

    @Test
    fun firstGameShowsTutorialSheet() {
        // Remote config defaults give tutorial version 1; the sheet shows until it has been dismissed once.
        runBlocking { app.dataStore.edit { it.remove(booleanPreferencesKey("tutorial_shown")) } }
        val (activity, _) = start()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("MathCrosswordTutorialBottomSheetFragment") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("MathCrosswordTutorialBottomSheetFragment"))
    }

    @Test
    fun pauseContinuesRestartsAndGoesHome() {
        val (activity, view) = start()
        // Opens the pause dialog, presses the given button, and idles after each click so the
        // fragment transactions commit before the next lookup.
        fun pauseButton(id: Int) {
            activity.findViewById<View>(R.id.btnPause).performClick()
            ShadowLooper.idleMainLooper()
            val dialog = activity.supportFragmentManager.findFragmentByTag("DialogMathCrosswordPause") as DialogFragment
            dialog.requireView().findViewById<View>(id).performClick()
            ShadowLooper.idleMainLooper()
        }
        tapRack(view, 0)
        tapCell(view, 0, 0)
        pauseButton(R.id.btnContinue)
        assertNull(activity.supportFragmentManager.findFragmentByTag("DialogMathCrosswordPause"))
        // Continue keeps the board as it was, while Restart clears the placed 1. Home finishes the
        // activity.
        assertEquals("1", view.cellValueAt(0, 0))
        pauseButton(R.id.btnRestart)
        assertEquals("", view.cellValueAt(0, 0))
        pauseButton(R.id.btnHome)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDigitMovedOnTheBoardIsMarkedByItsNewCell() {
        val (_, view) = start()
        tapRack(view, 0)            // 1 into the cell that needs it
        tapCell(view, 0, 0)
        // The 1 moves to the cell that needs 4.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        view.flyAnimator = animator
        MathCrosswordFlyFromBoardInputListener(view, 0, 0, 4, 0, "1").onAnimationEnd(animator)
        assertEquals("1", view.cellValueAt(4, 0))
        assertEquals(MathCrosswordInputAnswerStub.NONE, view.inputDisplays[4 to 0]!!.stub)
    }
}
