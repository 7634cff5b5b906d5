/*
 * Checks parts of the arrows game under Robolectric without screens: the first level as the view
 * model loads it through ArrowsDataSourceRepository, two analytics event names, the font resource
 * Compose loads for a weight, and the booster tooltip's paint order. The font check swaps in
 * Resources that record the last resource entry read. The tooltip check uses a Canvas that
 * forwards every call except drawPath, which records each paint's color. waitFor runs the main
 * looper until a condition holds, and settle uses it so the view model's coroutines end before the
 * test does.
 */
package com.aldatra.arrows

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import android.util.TypedValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.InternalTextApi
import androidx.compose.ui.text.font.emptyCacheFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.aldatra.arrows.analytics.monitoring.MonitoringEvent
import com.aldatra.arrows.ui.gameplay.BoosterTooltipDrawer
import com.aldatra.arrows.ui.gameplay.BoosterTooltipShapeMetrics
import com.aldatra.arrows.ui.gameplay.GamePlayViewModel
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository
import com.aldatra.arrows.ui.gameplay.util.ArrowSafetyChecker
import com.aldatra.arrows.ui.theme.defaultFontFamily
import com.aldatra.arrows.ui.theme.nonLatinFontFamily
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArrowsRulesTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun levelIsPaddedAndTurnedKeepingItsRules() {
        val repository = ArrowsDataSourceRepository(app)
        // The same repository fills both data parameters, and "levelIndex" 0 selects the first
        // level.
        val viewModel = GamePlayViewModel(app, SavedStateHandle(mapOf("levelIndex" to 0)), repository, repository)
        waitFor { viewModel.levelData.value != null }
        val level = viewModel.levelConfig!!
        // A board of 10 × 16 cells has 160 cells, which is the range checked below.
        assertEquals(10, level.xSize)
        assertEquals(16, level.ySize)
        val (up, right) = level.arrows
        // Turned by 180 degrees, the blue arrow now points down and still blocks the red one.
        assertEquals(1, up.dy)
        // Every cell of every arrow must lie on the padded board, from 0 to 159.
        assertTrue(level.arrows.flatMap { it.indices }.all { it in 0 until 160 })
        // assertSame checks identity: the blocker is the very up object in the list. Because up
        // itself has no blocker, it is the arrow that can leave first.
        assertSame(up, ArrowSafetyChecker.findBlockingArrow(right, level.arrows, level))
        assertNull(ArrowSafetyChecker.findBlockingArrow(up, level.arrows, level))
        // Runs last so the view model's pending writes finish within this test.
        settle(viewModel)
    }

    @Test
    fun closeClicksOfTwoDialogsKeepTheirOwnScreenNames() {
        // Both share Event.CLOSE; each must report the screen it was built with.
        val lose = MonitoringEvent.ClickArrowsLoseClose
        // The two objects share one event but must give different names.
        val attempts = MonitoringEvent.ClickArrowsOutOfAttemptsClose
        assertEquals("btn_arrows_out_of_lives_close", lose.toAnalyticsEvent().name)
        assertEquals("btn_arrows_out_of_attempts_close", attempts.toAnalyticsEvent().name)
    }

    @Test
    fun boldAndMediumTextLoadTheUprightFiles() {
        assertEquals("ubuntu_bold", fontFileOf(defaultFontFamily, FontWeight.Bold))
        // Black (900) is expected to resolve to the same file as Bold (700).
        assertEquals("ubuntu_bold", fontFileOf(defaultFontFamily, FontWeight.Black))
        assertEquals("ubuntu_medium", fontFileOf(defaultFontFamily, FontWeight.Medium))
        assertEquals("noto_sans_bold", fontFileOf(nonLatinFontFamily, FontWeight.Bold))
    }

    @Test
    fun boosterTooltipBodyShowsTheFillOverTheBorder() {
        val fill = Color(0xFF1E88E5)
        val border = Color.White
        val painted = mutableListOf<Color>()
        // Kotlin's "by" delegation forwards every call to a Canvas over an unbacked Android
        // canvas. Only drawPath is overridden: it records each paint's color in call order and
        // draws nothing.
        val canvas = object : Canvas by Canvas(android.graphics.Canvas()) {
            override fun drawPath(path: Path, paint: Paint) { painted += paint.color }
        }
        val drawer = BoosterTooltipDrawer(BoosterTooltipShapeMetrics(12f, 40f, 20f, 10f), 8f, fill, border)
        // Runs the drawer at density 1 on a 200 × 160 area, with the recording canvas underneath.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, canvas, Size(200f, 160f)) { drawer(this) }
        // Both paths cover the body's middle, so the one painted last is what shows there.
        assertEquals(listOf(border, fill), painted)
    }

    /** The font file Compose's resolver loads for [weight] of [family]; the empty caches make it load. */
    @OptIn(InternalTextApi::class)
    private fun fontFileOf(family: FontFamily, weight: FontWeight): String {
        // Stays empty if the resolver reads no resource value.
        var name = ""
        // Built on the app's assets, so real resources are found; each getValue records its entry
        // name, and the last read wins.
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getValue(id: Int, value: TypedValue, resolveRefs: Boolean) =
                super.getValue(id, value, resolveRefs).also { name = getResourceEntryName(id) }
        }
        // Hands the recording resources to the resolver and returns itself as the application
        // context, so a lookup through the application context still reaches them.
        val context = object : ContextWrapper(app) {
            override fun getResources() = resources
            override fun getApplicationContext(): Context = this
        }
        // Reading value forces the load; the empty caches mean no typeface saved from an earlier
        // call is reused.
        emptyCacheFontFamilyResolver(context).resolve(family, weight).value
        return name
    }

    /** Lets the view model's DataStore writes finish, so none is left waiting for this test's main thread. */
    private fun settle(viewModel: GamePlayViewModel) =
        waitFor { viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive } }

    /**
     * idle() runs only what is already due and does not move the clock. After five seconds of wall
     * time the final assert fails if the condition still does not hold.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
