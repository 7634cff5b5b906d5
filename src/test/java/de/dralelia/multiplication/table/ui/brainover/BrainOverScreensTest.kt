/*
 * Opens Brain Over and find-differences screens through the host activity's intents. It checks the
 * hints dialog, the feedback link, the find-differences tutorials, the final promo page and the
 * cross-promo list shown after the levels. setUp serves the question packs from a local HTTP
 * server whose address goes into preferences. openHints builds a level screen, waits for the
 * fragment's view model and video manager, then taps the hint button to reach the dialog. Waits
 * idle the main looper in short rounds, since repository writes and page loads finish on other
 * threads.
 */
package de.dralelia.multiplication.table.ui.brainover

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldatra.ads.RewardedTestAds
import com.aldatra.feedback.ui.FeedbackActivity
import com.aldatra.core.view.focusview.FocusView
import com.aldatra.jscore.fdtutorial.FDTutorialManager
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.sun.net.httpserver.HttpServer
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.DialogHintsBinding
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository
import de.dralelia.multiplication.table.ui.brainover.data.levels.BrainOverLevelsManager
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragmentDirections
import de.dralelia.multiplication.table.ui.brainover.hint.HintsDialogFragment
import de.dralelia.multiplication.table.ui.brainover.promo.FinalBrainOverPromoFragment
import de.dralelia.multiplication.table.ui.brainover.remote.QuestionDownloadManager
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The hints dialog over a level, the zoom tutorial of find-differences, and the final Brain Over page. */
@RunWith(RobolectricTestRunner::class)
class BrainOverScreensTest {

    /**
     * Robolectric's application context, used for repositories, managers and intents.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Started in setUp and stopped in tearDown, giving each test its own port.
     */
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // The level's question pack, served from this machine.
        val pack = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { z -> z.putNextEntry(ZipEntry("q1.js")); z.write("window.question = {};".toByteArray()); z.closeEntry() }
        }.toByteArray()
        // Port 0 takes any free loopback port, and backlog 0 uses the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The map answers the version file and both games' packs, which share the same bytes. Any
        // other path looks up null and gets 404.
        server.createContext("/") { ex ->
            val body = mapOf(
                "/version.core" to "v1.0.59".toByteArray(),
                "/questions_brainover/v1.0.59/q1.zip" to pack,
                "/questions_finddiff/v1.0.59/q1.zip" to pack
            )[ex.requestURI.path]
            // -1 means no body for a 404; a 200 declares the exact pack or version size.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            // Closing the exchange finishes the response for the client.
            ex.close()
        }
        server.start()
        PreferenceUtils.init(app)
        // Points the question base URL at this server's chosen port before any screen starts.
        PreferenceUtils.prefs.edit()
            .putString(QuestionDownloadManager.KEY_QUESTIONS_BASE_URL, "http://127.0.0.1:${server.address.port}").apply()
    }

    /**
     * stop(0) closes the server immediately.
     */
    @After
    fun tearDown() = server.stop(0)


    /**
     * Runs a repository read or write on an IO thread and blocks the test until it returns, with
     * no time limit.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 10 ms each round; the final
     * assert fails the test if check never held.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    /** Opens level 1 as its Intent does and taps the hint button. */
    private fun openHints(videoAvailable: Boolean): Pair<GamePlayFragment, HintsDialogFragment> {
        // The user has three hints and has opened none on this level.
        val repository = DataSourceRepository.getInstance(app, JsGame.BRAIN_OVER)
        io { repository.updateHintCount(3); repository.updateUsedHints(0) }
        val level = io { BrainOverLevelsManager.getInstance(app, JsGame.BRAIN_OVER).getLevel(0) }
        // setup() runs the activity through its launch states, so the nav host and the game
        // fragment exist.
        val activity = Robolectric.buildActivity(
            BrainOverHostActivity::class.java, BrainOverHostActivity.createLevelIntent(app, level, JsGame.BRAIN_OVER)
        ).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The game screen is the nav host's first child fragment.
        val game = host.childFragmentManager.fragments[0] as GamePlayFragment
        // All three must be set before the tap: the video manager, a first reward event and the
        // page URL.
        waitFor {
            game.rewardedVideoManager != null && game.viewModel.rewardEvents.value != null &&
                game.viewModel.loadUrlEvent.value != null
        }
        // Only this test's own call makes a video available: the ad stand-in has none.
        if (videoAvailable) RewardedTestAds.load(game.rewardedVideoManager!!)
        // Delivers whatever the load posted before the hint button is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        game.requireView().findViewById<View>(R.id.btnHint).performClick()
        // The dialog is a child of the nav host and counts only once its view exists.
        waitFor { host.childFragmentManager.fragments.any { it is HintsDialogFragment && it.view != null } }
        // single() fails the test if there is no dialog or more than one.
        return game to host.childFragmentManager.fragments.filterIsInstance<HintsDialogFragment>().single()
    }

    /**
     * With no video, the first hint only shows a no-video toast, and the fourth button spends
     * nothing and opens nothing.
     */
    @Test
    fun withoutAVideoTheHintsStayLockedAndTheFourthPaysNothing() {
        val (game, dialog) = openHints(videoAvailable = false)
        val binding = dialog.viewBinding as DialogHintsBinding
        binding.btnOne.performClick()
        assertEquals(app.getString(R.string.hints_no_video), ShadowToast.getTextOfLatestToast())
        binding.btnFour.performClick()
        // Lets any work the fourth button posted run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(game.viewModel.isHintConsumed(1))
        assertFalse(binding.hintOne.visibility == View.VISIBLE)
    }

    /**
     * With a video available, each opened hint becomes visible and lowers the user's hint count by
     * one.
     */
    @Test
    fun aHintIsOpenedInTheDialogAndSpentFromTheUsersHints() {
        val (game, dialog) = openHints(videoAvailable = true)
        val repository = DataSourceRepository.getInstance(app, JsGame.BRAIN_OVER)
        val binding = dialog.viewBinding as DialogHintsBinding
        binding.btnOne.performClick()
        waitFor { binding.hintOne.visibility == View.VISIBLE }
        assertTrue(game.viewModel.isHintConsumed(1))
        // The first hint's text is the hint template filled with 1 and 1.
        assertEquals(app.getString(R.string.brainover_hint_text, 1, 1), binding.hintOne.text.toString())
        // Three owned hints minus the one opened leaves 2. The count is written asynchronously, so
        // it is polled.
        waitFor { io { repository.hintCount.first() } == 2 }
        // The second hint opens after the first.
        binding.btnTwo.performClick()
        waitFor { binding.hintTwo.visibility == View.VISIBLE }
        // After the second hint, 2 becomes 1.
        waitFor { io { repository.hintCount.first() } == 1 }
    }

    /** The dialog's feedback link opens the form. */
    @Test
    fun theFeedbackLinkOpensTheForm() {
        // No video is needed for the link to show.
        val (game, dialog) = openHints(videoAvailable = false)
        val link = (dialog.viewBinding as DialogHintsBinding).btnFeedback
        assertEquals(View.VISIBLE, link.visibility)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        // The activity's shadow records the intents it starts, and the wait polls that record.
        val started = shadowOf(game.requireActivity())
        waitFor { started.peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the recorded list.
        val form = started.nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, form.component?.className)
    }

    /**
     * The difference tutorial shows on the first open and closes on a tap inside its rect. Once
     * that is stored, a second open shows the zoom tutorial, which a pinch closes.
     */
    @Test
    fun findDifferencesTutorialsShowUntilTheDifferenceIsTappedAndThePagePinched() {
        // Frames every 16 ms of the test's clock, so the page's spinner lets the looper idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The remote defaults, as the app's start sets them.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Level index 0 of find differences, which opens with the tutorials.
        val level = io { BrainOverLevelsManager.getInstance(app, JsGame.FIND_DIFFERENCES).getLevel(0) }
        fun open() = Robolectric.buildActivity(
            BrainOverHostActivity::class.java, BrainOverHostActivity.createLevelIntent(app, level, JsGame.FIND_DIFFERENCES)
        ).setup().get()
        // The difference tutorial comes first, around the rect (dp) the page gives.
        val first = open()
        // The WebView's shadow records the JavaScript it evaluated and the callback passed with
        // it.
        val page = shadowOf(first.webViewHolder!!.webView)
        // The screen asks the page for the next difference's rect before it can show the tutorial.
        waitFor { page.lastEvaluatedJavascript == "getNextDifferenceCoordinates();" }
        // Answers as the page would: left 10, top 20, right 110, bottom 80.
        page.lastEvaluatedJavascriptCallback.onReceiveValue("[10,20,110,80]")
        val focus = first.findViewById<FocusView>(R.id.focusView)
        assertEquals(View.VISIBLE, focus.visibility)
        // The focus view takes the four numbers as given.
        assertEquals(listOf(10f, 20f, 110f, 80f), listOf(focus.focusLeft, focus.focusTop, focus.focusRight, focus.focusBottom))
        // Two markers and the hand join the container's three views; a tap inside closes it.
        val container = first.findViewById<ViewGroup>(R.id.tutorialContainer)
        assertEquals(6, container.childCount)
        val t = SystemClock.uptimeMillis()
        // A down and an up at (50, 50), which is inside the rect since 10 < 50 < 110 and 20 < 50 <
        // 80.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            focus.dispatchTouchEvent(MotionEvent.obtain(t, t, it, 50f, 50f, 0))
        }
        assertEquals(View.GONE, container.visibility)
        // The closed tutorial is stored: the manager, asked with (true, false), must report none
        // left.
        waitFor { io { FDTutorialManager(app).getAvailableTutorial(true, false) } == null }
        // A second screen for the same level now shows the zoom tutorial instead.
        val activity = open()
        val tutorial = activity.findViewById<View>(R.id.zoomTutorial)
        // Each round advances the main looper by 100 ms of test clock, which lets the paused
        // choreographer deliver frames, for up to 10 s of real time.
        val end = System.currentTimeMillis() + 10_000
        while (tutorial.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, tutorial.visibility)
        pinch(tutorial)
        // The pinch must hide the zoom tutorial at once.
        assertEquals(View.GONE, tutorial.visibility)
        // As with the first tutorial, the manager asked with (false, true) must report none left.
        waitFor { io { FDTutorialManager(app).getAvailableTutorial(false, true) } == null }
    }

    /** Two fingers down, then spread apart. */
    private fun pinch(view: View) {
        // All events share one time, since only the finger positions matter here.
        val t = SystemClock.uptimeMillis()
        // Builds an event with count fingers at y 400: finger 0 at 300 minus spread, finger 1 at
        // 300 plus spread.
        fun event(action: Int, spread: Float, count: Int): MotionEvent {
            val props = Array(count) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(count) { i ->
                MotionEvent.PointerCoords().apply { x = 300f + if (i == 0) -spread else spread; y = 400f; pressure = 1f; size = 1f }
            }
            // Meta state, button state and flags are 0, and precision is 1 on both axes.
            return MotionEvent.obtain(t, t, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        // First finger only: with spread 50 it lands at x 250.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50f, 1))
        // The second finger's index 1 is packed into the action bits above
        // ACTION_POINTER_INDEX_SHIFT. With spread 50 the fingers sit at 250 and 350.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50f, 2))
        // Spread 200 moves the fingers to 100 and 500, widening the gap from 100 to 400 px.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 200f, 2))
    }

    /**
     * The final page's try button leaves the activity open here, and its no button finishes it.
     */
    @Test
    fun finalPagePromotesBrainOverAndNoClosesIt() {
        val activity = Robolectric.buildActivity(
            BrainOverHostActivity::class.java, BrainOverHostActivity.createFinalPageIntent(app, JsGame.BRAIN_OVER)
        ).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The final page intent opens the promo as the only child of the nav host.
        val promo = host.childFragmentManager.fragments.single() as FinalBrainOverPromoFragment
        // No store app here: the try button leaves the page open.
        promo.requireView().findViewById<View>(R.id.btnTryBrainOver).performClick()
        // Runs posted work, so a finish, if any, would already show.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        promo.requireView().findViewById<View>(R.id.btnNo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The no button must finish the host activity.
        assertTrue(activity.isFinishing)
    }

    /** After a game's last level, its own direction opens the other games to try. */
    @Test
    fun allLevelsDoneListsTheOtherGames() {
        // Level index 0 of matches only serves to open a level screen.
        val level = io { BrainOverLevelsManager.getInstance(app, JsGame.MATCHES).getLevel(0) }
        val activity = Robolectric.buildActivity(
            BrainOverHostActivity::class.java, BrainOverHostActivity.createLevelIntent(app, level, JsGame.MATCHES)
        ).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Navigates straight from the game screen to the levels screen for the matches game.
        host.navController.navigate(GamePlayFragmentDirections.actionGamePlayFragmentToLevelsFragment(JsGame.MATCHES))
        // Passes once the cross-promo list has at least one item.
        waitFor { (activity.findViewById<RecyclerView>(R.id.crossPromoList)?.adapter?.itemCount ?: 0) > 0 }
    }
}
