/*
 * Starts the app from the package's launch intent under Robolectric with native graphics, and
 * follows the chain of activities the splash starts until one stays. launchApp steps the main
 * looper in 100 ms slices while also sleeping briefly, so both looper work and background work can
 * start the next screen. The first test lays the final screen out by hand, collects its texts with
 * collectTexts, draws it, and checks the home list and the splash analytics. The second test
 * clicks a tile and the settings button and reads which activity each one starts.
 */
package de.dralelia.multiplication.table

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app the way the launcher does and follows each screen it opens until one stays; the
 * first test prints what that screen shows and saves a screenshot to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /**
     * The context is cast to the app's own application class, so the real application is the one
     * running.
     */
    private val app = ApplicationProvider.getApplicationContext<TableApplication>()

    @Test
    fun launcherIntentOpensHomeWithItsList() {
        val home = launchApp()
        val root = home.window.decorView
        // The decor view is measured and laid out at a fixed 1080×1920, so its views have sizes
        // before texts are collected and the screen is drawn.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        println("Screen: ${home.javaClass.simpleName}")
        texts.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates the target folder when it is missing; PNG is lossless, so the quality
        // value 100 has no effect.
        File("target").mkdirs()
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertTrue(home is HomeActivity)
        val list = home.findViewById<RecyclerView>(R.id.homeRecycler)!!
        // The list holds three fixed entries plus one for each game in supportedForHome.
        assertEquals(3 + OtherGameType.supportedForHome.size, list.adapter!!.itemCount)
        assertTrue(texts.containsAll(listOf("Learn", "Training", "Test")))
        // With the stand-ins every splash step ends at once: none runs into its time limit.
        val events = FirebaseAnalytics.getInstance(app).loggedEvents.map { it.first }
        assertTrue("action_splash_end" in events)
        assertTrue(events.none { it.endsWith("_timeout_achieved") })
    }

    @Test
    fun homeTileOpensItsScreen() {
        val home = launchApp()
        val list = home.findViewById<RecyclerView>(R.id.homeRecycler)!!
        // The list is laid out so it binds its rows; without that,
        // findViewHolderForAdapterPosition(0) returns null and the !! fails.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        // nextStartedActivity takes the started intent off the queue, so the settings check below
        // sees only its own intent.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(
            MultiplicationTableLearnActivity::class.java.name,
            shadowOf(home).nextStartedActivity.component!!.className
        )
        home.findViewById<View>(R.id.settingsButton)!!.performClick()
        assertEquals(
            de.dralelia.multiplication.table.ui.settings.SettingsHostActivity::class.java.name,
            shadowOf(home).nextStartedActivity.component!!.className
        )
    }

    /** Launches the launcher activity, then each activity the current one starts, until none does. */
    private fun launchApp(): Activity {
        // If the package has no launch intent, the loop never runs and screen!! throws.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val current = Robolectric.buildActivity(type, intent).setup().get()
            screen = current
            // Cleared so the loop ends unless the new screen starts yet another activity.
            intent = null
            // The splash's steps end on the main looper (their time limits too) and on
            // background threads, so both get time until the screen opens another one.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                intent = shadowOf(current).nextStartedActivity
                if (intent != null) break
                Thread.sleep(5)
            }
        }
        return screen!!
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // Walks the tree depth first, keeps texts in view order and skips empty ones.
        if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
