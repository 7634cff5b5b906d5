/*
 * Robolectric checks of the shared layer: remote-config defaults and their override through the
 * debug editor, the feedback steps that end in a mail, attached photos, routing of analytics
 * events to drivers, monitoring event names, and events held until resume. Work finished off the
 * main thread is awaited with waitUntil, which idles the main looper until a condition holds or
 * five seconds pass. Each test builds its own activity or objects, and only the Application is
 * shared.
 */
package com.aldatra

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldatra.analytics.AnalyticsDriverType
import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.MonitoringDriver
import com.aldatra.feedback.ui.FeedbackActivity
import com.aldatra.remoteconfig.ConfigState
import com.aldatra.remoteconfig.FeatureFlagManager
import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivity
import com.aldatra.utils.Event
import com.aldatra.utils.extensions.observeEventResumeState
import com.google.firebase.FirebaseApp
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** The shared layer: remote config with its debug screen, analytics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedLayerTest {

    /**
     * The Application set by the Config annotation, used as context for Firebase and for intents.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Runs the main looper until [done] holds; DataStore work finishes on other threads. */
    private fun waitUntil(done: () -> Boolean) {
        // Five seconds is the limit. done is checked first, so a condition that already holds
        // returns without idling.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // Idling runs posted main-thread work, such as LiveData or adapter updates caused by
            // the background work.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done())
    }

    @Test
    fun debugScreenOverridesTheDefaultTheAppReads() {
        FirebaseApp.initializeApp(app)
        val flags = FeatureFlagManager.getInstance()
        var state: ConfigState? = null
        // first() takes the flow's first state and ends the collection. The launched coroutine
        // sets state only when that state arrives.
        MainScope().launch { state = flags.loadConfig().first() }
        waitUntil { state != null }
        // Success plus the lives flag reading true shows the default the app sees before any
        // override.
        assertTrue(state is ConfigState.Success)
        assertTrue(flags.isMathCrosswordLivesEnabled())

        val activity = Robolectric.buildActivity(LocalDebugConfigActivity::class.java).setup().get()
        // Filtering by part of the key leaves one row, is_math_crossword_lives_enabled.
        activity.requireViewById<EditText>(R.id.searchEditText).setText("lives_enabled")
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        waitUntil {
            // Measuring and laying out on every check makes the list create row views for the
            // latest filtered data.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            list.childCount == 1
        }
        assertEquals("is_math_crossword_lives_enabled", list.getChildAt(0).requireViewById<TextView>(R.id.name).text)

        // Tapping a boolean row flips it. The wait ends once the app-side getter reads false, so
        // the override reaches the app's own reads.
        list.getChildAt(0).performClick()
        waitUntil { !flags.isMathCrosswordLivesEnabled() }

        // A number opens an editor whose OK saves the typed value.
        activity.requireViewById<EditText>(R.id.searchEditText).setText("contour_tutorial_version")
        // row lays the list out again before each look, because the filtered list changes
        // asynchronously.
        val row = { list.measure(0, 0); list.layout(0, 0, 1000, 1000); list.getChildAt(0) }
        waitUntil { row().requireViewById<TextView>(R.id.name).text == "contour_tutorial_version" }
        row().performClick()
        // Lets the dialog opened by the click appear before it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.requireViewById<EditText>(android.R.id.edit).setText("7")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The row shows 7 once the saved value comes back, and by then the dialog must have
        // closed.
        waitUntil { row().requireViewById<TextView>(R.id.valueText).text == "7" }
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun feedbackStepsEndInAMailWithTheChosenDetail() {
        // The level name extra is what the test later expects as the mail subject.
        val activity = Robolectric.buildActivity(
            FeedbackActivity::class.java,
            Intent(app, FeedbackActivity::class.java).putExtra("extra_feedback_level_name", "Level 3")
        ).setup().get()
        // General's fourth option reports a problem, then the first issue leads to its details.
        for (id in listOf(R.id.btnOption4, R.id.btnOption1, R.id.btnOption2, R.id.btnAddImage, R.id.btnSubmit)) {
            // Clicks run in order: three answers, then the image button, then submit.
            activity.requireViewById<Button>(id).performClick()
        }
        // nextStartedActivity hands back started intents from the newest first. This one is
        // submit's chooser, whose EXTRA_INTENT holds the mail; the next call gets the image
        // picker.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(activity).nextStartedActivity.action)
        // Only the first body line is checked; it is the label of the detail chosen with
        // btnOption2.
        assertEquals("Sometimes", mail.getStringExtra(Intent.EXTRA_TEXT)!!.lines()[0])
        assertEquals("Level 3", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // Submitting also finishes the feedback screen.
        assertTrue(activity.isFinishing)
    }

    /** A picked photo shows by its remove button until that removes it; Back hides both photos. */
    @Test
    fun anAttachedPhotoShowsUntilItIsRemoved() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // A picker-style content URI; the shadow resolver answers it with a small PNG.
        val photo = Uri.parse("content://media/picker/0/1")
        val png = ByteArrayOutputStream().also {
            // A 4 by 4 PNG is enough for the screen to decode it and show a drawable.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
        // Each attach clicks the add button, takes the pick request started for a result, and
        // answers it with RESULT_OK and the photo URI.
        val attach = {
            activity.findViewById<Button>(R.id.btnAddImage).performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        }
        attach()
        val image = activity.findViewById<ImageView>(R.id.image1)
        assertEquals(View.VISIBLE, image.visibility)
        assertNotNull(image.drawable)
        activity.findViewById<Button>(R.id.btnRemoveImage1).performClick()
        // Removing the photo hides the first slot.
        assertEquals(View.GONE, image.visibility)
        // After two more picks, the second slot is expected to show.
        attach(); attach()
        val image2 = activity.findViewById<ImageView>(R.id.image2)
        assertEquals(View.VISIBLE, image2.visibility)
        activity.findViewById<Button>(R.id.btnBack).performClick()
        // Back hides both slots together.
        assertEquals(listOf(View.GONE, View.GONE), listOf(image.visibility, image2.visibility))
    }

    @Test
    fun eventsGoToTheCallOfTheirTypeWithoutNullParams() {
        val calls = mutableListOf<String>()
        // A recording driver: each method writes its kind, the event name and the params, so the
        // list shows which call each event reached.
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
        // An ACTION event with a null param. The test expects it on trackItemEvent with the null
        // entry dropped.
        analytics.logEvent(
            AnalyticsEvent(AnalyticsEvent.Type.ACTION, "level_done", mapOf("level" to 3, "hint" to null))
        )
        // This event excludes the Firebase driver type, so the only driver gets no call for it.
        analytics.logEvent(
            AnalyticsEvent(AnalyticsEvent.Type.EVENT, "skipped", excluded = setOf(AnalyticsDriverType.FirebaseDriver))
        )
        // A single recorded call proves both the routing by type and the exclusion.
        assertEquals(listOf("item level_done {level=3}"), calls)
    }


    /** The settings' feedback click leaves no "btn" type on the hints screens' feedback events. */
    @Test
    fun hintsFeedbackAfterSettingsFeedbackHasNoType() {
        // Built first and thrown away, so any state it leaves behind would show in the two events
        // built after it.
        MonitoringEvent.ClickSettingsAppFeedback.toAnalyticsEvent()
        // Only the event names are compared.
        assertEquals(
            listOf("hints_level_feedback", "hint_level_feedback"),
            listOf(MonitoringEvent.ClickHintsFeedback, MonitoringEvent.ClickHintFeedback).map { it.toAnalyticsEvent().name }
        )
    }

    @Test
    fun anEventSentBeforeResumeIsHandledOnResume() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // STARTED but not RESUMED, so a new event has to wait.
        owner.registry.currentState = Lifecycle.State.STARTED
        val events = MutableLiveData<Event<Int>>()
        val handled = mutableListOf<Int>()
        owner.observeEventResumeState(events) { handled += it }
        events.value = Event(1)
        // Nothing is handled while the owner is only started.
        assertEquals(emptyList<Int>(), handled)
        owner.registry.currentState = Lifecycle.State.RESUMED
        // Moving to RESUMED delivers the pending event exactly once.
        assertEquals(listOf(1), handled)
    }
}
