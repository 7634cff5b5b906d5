package com.aldatra

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldatra.analytics.AnalyticsDriverType
import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.MonitoringDriver
import com.aldatra.remoteconfig.ConfigState
import com.aldatra.remoteconfig.FeatureFlagManager
import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivity
import com.google.firebase.FirebaseApp
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shared layer: remote config with its debug screen, analytics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedLayerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Runs the main looper until [done] holds; DataStore work finishes on other threads. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun debugScreenOverridesTheDefaultTheAppReads() {
        FirebaseApp.initializeApp(app)
        val flags = FeatureFlagManager.getInstance()
        var state: ConfigState? = null
        MainScope().launch { state = flags.loadConfig().first() }
        waitUntil { state != null }
        assertTrue(state is ConfigState.Success)
        assertTrue(flags.isMathCrosswordLivesEnabled())

        val activity = Robolectric.buildActivity(LocalDebugConfigActivity::class.java).setup().get()
        activity.requireViewById<EditText>(R.id.searchEditText).setText("lives_enabled")
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        waitUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            list.childCount == 1
        }
        assertEquals("is_math_crossword_lives_enabled", list.getChildAt(0).requireViewById<TextView>(R.id.name).text)

        list.getChildAt(0).performClick()
        waitUntil { !flags.isMathCrosswordLivesEnabled() }
    }

    @Test
    fun eventsGoToTheCallOfTheirTypeWithoutNullParams() {
        val calls = mutableListOf<String>()
        val driver = object : MonitoringDriver<AnalyticsDriverType.FirebaseDriver> {
            override val driverType: AnalyticsDriverType = AnalyticsDriverType.FirebaseDriver
            override fun trackItemEvent(name: String, params: Map<String, String>) {
                calls += "item $name $params"
            }
            override fun sendEvent(name: String, params: Map<String, String>) {
                calls += "event $name $params"
            }
            override fun trackScreen(name: String, params: Map<String, String>) {
                calls += "screen $name $params"
            }
        }
        val analytics = AnalyticsImpl(arrayListOf(driver))
        analytics.logEvent(
            AnalyticsEvent(AnalyticsEvent.Type.ACTION, "level_done", mapOf("level" to 3, "hint" to null))
        )
        analytics.logEvent(
            AnalyticsEvent(AnalyticsEvent.Type.EVENT, "skipped", excluded = setOf(AnalyticsDriverType.FirebaseDriver))
        )
        assertEquals(listOf("item level_done {level=3}"), calls)
    }

}
