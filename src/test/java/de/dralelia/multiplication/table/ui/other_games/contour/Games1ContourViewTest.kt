package de.dralelia.multiplication.table.ui.other_games.contour

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.app.Activity
import android.widget.FrameLayout
import org.robolectric.Robolectric
import de.dralelia.multiplication.table.ui.other_games.contour.model.ContourSvgData
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourGameView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Real moves on the contour view: tracing the square wins, lifting half way loses and resets. */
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
    val pad = 40f * view.resources.displayMetrics.density
    val side = minOf(view.width, view.height) - 2 * pad
    val left = (view.width - side) / 2
    val top = (view.height - side) / 2
    val corners = listOf(left to top, left + side to top, left + side to top + side, left to top + side, left to top)
    val total = 4 * side
    var travelled = 0f
    for (i in 0 until 4) {
        val (x1, y1) = corners[i]
        val (x2, y2) = corners[i + 1]
        var d = 4f
        while (d <= side) {
            if (travelled + d > total * untilFraction) return
            val t = d / side
            touch(view, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * t, y1 + (y2 - y1) * t)
            d += 4f
        }
        travelled += side
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Games1ContourViewTest {

    private lateinit var view: ContourGameView
    private var completed = 0
    private var lost = 0

    @Before
    fun setUp() {
        // Attached to a window, so the view's posted callbacks run.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = ContourGameView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(500, 500)) })
        view.onContourCompleted = { completed++ }
        view.onContourLoseAnimationEnd = { lost++ }
        ShadowLooper.idleMainLooper()
        // Level 0 as shipped in assets: a closed square, scaled into 40..460 at density 1.
        view.setSvgData(ContourSvgData(100f, 100f, arrayListOf("M10 10 L90 10 L90 90 L10 90 Z")))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun touch(action: Int, x: Float, y: Float) = touch(view, action, x, y)

    private fun traceSquare(untilFraction: Float) = traceSquare(view, untilFraction)

    @Test
    fun tracingWholeContourWins() {
        touch(MotionEvent.ACTION_DOWN, 40f, 40f)
        traceSquare(1f)
        touch(MotionEvent.ACTION_UP, 40f, 40f)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(view.isWon)
        assertEquals(1, completed)
        assertEquals(0, lost)
    }

    @Test
    fun liftingHalfWayLosesAndResets() {
        touch(MotionEvent.ACTION_DOWN, 40f, 40f)
        traceSquare(0.5f)
        touch(MotionEvent.ACTION_UP, 460f, 460f)
        assertTrue(view.isErrorPlaying)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, lost)
        assertEquals(0, completed)
        // After the reset a fresh attempt can win.
        touch(MotionEvent.ACTION_DOWN, 40f, 40f)
        traceSquare(1f)
        touch(MotionEvent.ACTION_UP, 40f, 40f)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, completed)
    }
}
