/*
 * Opens the contour game and finish screens by intent and drives the game view with single-pointer
 * motion events built here. startLevel resets stored progress, launches the game, waits for its
 * level text and layout, and dismisses a showing tutorial. The tests then trace all or half of the
 * level-0 square and check the finish screen started and the saved level. The finish screen tests
 * check its last-level restart and its close button, and the night test swaps the tutorial version
 * in the remote defaults and restores them afterwards.
 */
package de.dralelia.multiplication.table.ui.other_games.contour

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.contour.data.ContourDataSourceRepository
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourActivity
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourGameView
import de.dralelia.multiplication.table.ui.other_games.contour.ui.finish.ContourFinishActivity
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Sends one event with down and event time now at (x, y), and recycles it after dispatch, since
 * obtain takes it from a shared pool.
 */
internal fun touch(view: View, action: Int, x: Float, y: Float) {
    val now = SystemClock.uptimeMillis()
    val event = MotionEvent.obtain(now, now, action, x, y, 0)
    view.dispatchTouchEvent(event)
    event.recycle()
}

/**
 * Moves a finger clockwise round the level-0 square (viewBox 10..90) as the view scales it: into
 * the view less a 40 dp margin, centred. Starts at the top-left corner, 4 px per event.
 */
internal fun traceSquare(view: View, untilFraction: Float) {
    // The 40 dp margin in pixels; at density 2 it is 80 px.
    val pad = 40f * view.resources.displayMetrics.density
    // Worked example: an 800 by 1200 px view at density 2 gives side 800 - 160 = 640, left 80 and
    // top 280.
    val side = minOf(view.width, view.height) - 2 * pad
    val left = (view.width - side) / 2
    val top = (view.height - side) / 2
    // Five points, so the fourth edge returns to the start corner.
    val corners = listOf(left to top, left + side to top, left + side to top + side, left to top + side, left to top)
    // The full path length; with side 640 it is 2560 px.
    val total = 4 * side
    var travelled = 0f
    for (i in 0 until 4) {
        val (x1, y1) = corners[i]
        val (x2, y2) = corners[i + 1]
        // Steps start 4 px along each edge, so the first point of an edge is not sent again.
        var d = 4f
        while (d <= side) {
            // Stops before a step that would pass the requested share. With 0.5 and side 640, the
            // trace ends at the bottom-right corner after two edges.
            if (travelled + d > total * untilFraction) return
            // The share of the current edge covered, above 0 and at most 1.
            val t = d / side
            touch(view, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * t, y1 + (y2 - y1) * t)
            d += 4f
        }
        // Adds a whole edge, whether or not the last 4 px step reached its end exactly.
        travelled += side
    }
}

/** The contour screen as the app starts it: level 0 from assets, traced by finger on its view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Games1ContourScreenTest {

    /**
     * Robolectric's application context.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Idles the main looper until [done] holds; DataStore and the SVG load run on IO threads. */
    private fun idleUntil(done: () -> Boolean) {
        // Up to 200 rounds, each advancing the main looper by 100 ms and sleeping 10 ms. It
        // returns without failing if done never holds, leaving the checks to what follows.
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun startLevel(): Pair<ContourActivity, ContourGameView> {
        // DataStore instances outlive a test, so each starts from level 0.
        runBlocking { ContourDataSourceRepository.getInstance(app).resetProgress() }
        val controller = Robolectric.buildActivity(ContourActivity::class.java, Intent(app, ContourActivity::class.java)).setup()
        val activity = controller.get()
        val view = activity.findViewById<ContourGameView>(R.id.contourView)
        // Waits for the level text and a laid-out view, since traceSquare needs the view's size.
        idleUntil { activity.findViewById<TextView>(R.id.tvLevel).text.isNotEmpty() && view.width > 0 }
        // A further second of main-looper time passes before the tutorial is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Level 0 opens with the hand tutorial (remote default version 1) until it was dismissed once.
        val tutorial = activity.findViewById<android.view.View>(R.id.layoutTutorial)
        if (tutorial.visibility == android.view.View.VISIBLE) {
            // A click dismisses the tutorial, and the idle lets the screen settle before tracing.
            tutorial.performClick()
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        }
        return activity to view
    }

    @Test
    fun tracingLevelZeroOpensFinishAndSavesNextLevel() {
        val (activity, view) = startLevel()
        // Stored level 0 shows as level 1.
        assertEquals(app.getString(R.string.game_level, 1), activity.findViewById<TextView>(R.id.tvLevel).text)
        // The same side traceSquare computes: 80 dp is the two 40 dp margins.
        val side = minOf(view.width, view.height) - 80f * view.resources.displayMetrics.density
        // The finger goes down on the square's top-left corner, where the trace begins.
        touch(view, MotionEvent.ACTION_DOWN, (view.width - side) / 2, (view.height - side) / 2)
        traceSquare(view, 1f)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ContourFinishActivity::class.java.name, next.component?.className)
        // The finish screen gets number 1 for completed level index 0, and the saved level becomes
        // 1.
        assertEquals(1, next.getIntExtra("extra_completed_level_number", -1))
        assertEquals(1, runBlocking { ContourDataSourceRepository.getInstance(app).getCurrentLevel() })
    }

    @Test
    fun liftingBeforeTheEndKeepsTheLevel() {
        val (activity, view) = startLevel()
        val pad = 40f * view.resources.displayMetrics.density
        val side = minOf(view.width, view.height) - 2 * pad
        // Down at the top-left corner, then half the path: along the top and down the right edge.
        touch(view, MotionEvent.ACTION_DOWN, (view.width - side) / 2, (view.height - side) / 2)
        traceSquare(view, 0.5f)
        // Lifting at the bottom-right corner before the path closes must leave the level open.
        touch(view, MotionEvent.ACTION_UP, (view.width + side) / 2, (view.height + side) / 2)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // No screen is started, and the saved level is still 0.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, runBlocking { ContourDataSourceRepository.getInstance(app).getCurrentLevel() })
    }

    @Test
    fun finishAfterLastLevelRestartsFromLevelOne() {
        // Saved level 194 before the finish screen restarts.
        runBlocking { ContourDataSourceRepository.getInstance(app).updateCurrentLevel(194) }
        val intent = Intent(app, ContourFinishActivity::class.java)
            .putExtra("extra_is_all_levels_completed", true)
            .putExtra("extra_completed_level_number", 0)
        // The all-levels-completed extra selects the finish screen's last-level title.
        val activity = Robolectric.buildActivity(ContourFinishActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.contour_finish_all_levels_completed_title), activity.findViewById<TextView>(R.id.tvCongrats).text)
        // Restart must open the game again and reset the saved level to 0.
        activity.findViewById<android.view.View>(R.id.btnActionRestart).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ContourActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(0, runBlocking { ContourDataSourceRepository.getInstance(app).getCurrentLevel() })
    }

    @Test
    fun finishHomeButtonClosesTheScreen() {
        // With no extras, the close button alone must finish the screen.
        val activity = Robolectric.buildActivity(ContourFinishActivity::class.java, Intent(app, ContourFinishActivity::class.java)).setup().get()
        activity.findViewById<android.view.View>(R.id.btnActionClose).performClick()
        assertTrue(activity.isFinishing)
    }

    /** Tutorial version 2 opens the tutorial sheet; at night it takes its dark background and white text. */
    @Test
    @Config(qualifiers = "night")
    fun tutorialSheetOpensInItsNightLook() {
        // The current remote values as strings, restored in finally so later tests see the old
        // defaults.
        val before = Firebase.remoteConfig.getAll().mapValues { it.value.asString() }
        // Version 2 makes the game show the tutorial as a bottom sheet.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("contour_tutorial_version" to 2))
        try {
            runBlocking { ContourDataSourceRepository.getInstance(app).resetProgress() }
            val activity = Robolectric.buildActivity(ContourActivity::class.java, Intent(app, ContourActivity::class.java)).setup().get()
            // Looked up on each call, since the fragment and its view appear only after setup
            // work.
            val sheet = { activity.supportFragmentManager.findFragmentByTag("ContourTutorialBottomSheetFragment")?.view }
            idleUntil { sheet() != null }
            // Under the night qualifier, the sheet's title text is white.
            assertEquals(Color.WHITE, sheet()!!.findViewById<TextView>(R.id.title).currentTextColor)
        } finally {
            Firebase.remoteConfig.setDefaultsAsync(before)
        }
    }
}
