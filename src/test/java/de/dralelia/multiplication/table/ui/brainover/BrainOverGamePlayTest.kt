/*
 * Drives a Brain Over level through its view model and through the host activity, with a local
 * HTTP server at the questions base URL stored in preferences. setUp starts the server and
 * prepares preferences, Firebase, analytics and WorkManager before any test builds a view model or
 * activity, and tearDown stops the server. The page's JavaScript bridge is called directly. Each
 * step then waits on LiveData or on the view model's child jobs, because repository writes run on
 * other threads and their results reach the main looper only when the test idles it.
 */
package de.dralelia.multiplication.table.ui.brainover

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.aldatra.ads.RewardedTestAds
import com.google.firebase.FirebaseApp
import com.sun.net.httpserver.HttpServer
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.WebViewHolder
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl
import de.dralelia.multiplication.table.base.abstracts.NavigationCommand
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository
import de.dralelia.multiplication.table.ui.brainover.data.levels.BrainOverLevelsManager
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayManager
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayViewModel
import de.dralelia.multiplication.table.ui.brainover.life.model.GetLifeResult
import de.dralelia.multiplication.table.ui.brainover.remote.QuestionDownloadManager
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

/**
 * A level played through the page's interface calls: wrong clicks cost lives, the last opens the
 * get-life dialog, a completed question saves progress and opens the win screen.
 */
@RunWith(RobolectricTestRunner::class)
class BrainOverGamePlayTest {

    /**
     * Robolectric's application context, shared by the repositories, managers and activities built
     * below.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Assigned in setUp and stopped in tearDown, so each test gets a fresh server on a new port.
     */
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // An in-memory zip with one entry, q1.js, served as the question pack.
        val pack = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { z ->
                z.putNextEntry(ZipEntry("q1.js")); z.write("window.question = {};".toByteArray()); z.closeEntry()
            }
        }.toByteArray()
        // Port 0 lets the system pick a free loopback port, and a backlog of 0 uses the system
        // default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One handler serves every path. Only the version file and the pack under that same
        // version's folder answer; anything else gets 404.
        server.createContext("/") { ex ->
            val body = when (ex.requestURI.path) {
                "/version.core" -> "v1.0.59".toByteArray()
                "/questions_brainover/v1.0.59/q1.zip" -> pack
                else -> null
            }
            // A length of -1 sends no body, which the 404 branch relies on; a 200 declares the
            // exact byte count.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            // Closing the exchange ends the response.
            ex.close()
        }
        server.start()
        PreferenceUtils.init(app)
        FirebaseApp.initializeApp(app)
        // Analytics gets an instance built from an empty list before any view model can log
        // through AnalyticsManager.
        AnalyticsManager.analytics = AnalyticsImpl(arrayListOf())
        // Points the question base URL at this server, using the port chosen at start.
        PreferenceUtils.prefs.edit().putString(
            QuestionDownloadManager.KEY_QUESTIONS_BASE_URL, "http://127.0.0.1:${server.address.port}"
        ).apply()
        // WorkManager can be set up only once per process and a second initialize fails, so the
        // call is guarded by isInitialized.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    /**
     * stop(0) closes the server at once, without waiting for open exchanges.
     */
    @After
    fun tearDown() = server.stop(0)

    /** DataStore read or write off the main thread, which the view model's coroutines need. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { withTimeout(5_000) { block() } }

    /**
     * The view model counts as idle once no child job of its viewModelScope is still active, so
     * launched work such as repository writes has ended before the test asserts.
     */
    private fun idleVm(vm: GamePlayViewModel) =
        waitFor { vm.viewModelScope.coroutineContext.job.children.none { it.isActive } }

    /**
     * Polls for up to 10 seconds. Each round runs what is queued on the main looper, then sleeps
     * 10 ms so IO threads can progress; the final assert fails the test if check never held.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    /**
     * One view model plays level 0. Each wrong click costs a life, the life dialog is offered
     * once, the next loss ends the level, and a completed question still wins it.
     */
    @Test
    fun levelIsLostOnLivesAndWonThroughThePage() {
        val repository = DataSourceRepository.getInstance(app, JsGame.BRAIN_OVER)
        // Fixes the starting state the view model reads: level 0 and full lives.
        io { repository.updateCurrentLevel(0); repository.updateLives(DataSourceRepository.MAX_LIVES) }
        val level = io { BrainOverLevelsManager.getInstance(app, JsGame.BRAIN_OVER).getLevel(0) }
        // Built directly rather than by the fragment, so its LiveData can be read without a
        // screen.
        val vm = GamePlayViewModel(
            app, GamePlayManager(repository), JsGame.BRAIN_OVER, level, QuestionDownloadManager.create(app)
        )
        // The first load URL shows the view model has done its setup; idleVm then lets the
        // remaining launched work end.
        waitFor { vm.loadUrlEvent.value != null }
        idleVm(vm)
        // Level index 0 maps to question 1, hence q=1 in the page URL.
        assertTrue(vm.loadUrlEvent.value!!.peekContent().contains("questions/questions_brainover/index.html?q=1"))

        // The page reports through the holder's JS interface, as the fragment wires it.
        val holder = WebViewHolder(app).apply { prepare() }
        // The WebView's shadow returns the object registered under the interface name, so calling
        // it acts as the page's own calls.
        val bridge = shadowOf(holder.webView).getJavascriptInterface(WebViewHolder.JS_INTERFACE_NAME)
                as WebViewHolder.JsBridge
        // Each observer forwards an event to the view model only when getContentIfNotHandled
        // yields its content.
        holder.wrongClickEvent.observeForever { it.getContentIfNotHandled()?.let { vm.onWrongClick() } }
        holder.questionCompleteEvent.observeForever { it.getContentIfNotHandled()?.let { vm.onQuestionComplete() } }

        // A rewarded video is marked available before the lives run out, so the life offer can be
        // made.
        vm.isRewardedVideoAvailable.value = true
        // Each round expects one life fewer. With MAX_LIVES of 3 the rounds wait for 2, 1 and then
        // 0, and idle the view model before the next click.
        repeat(DataSourceRepository.MAX_LIVES) {
            bridge.wrongClick()
            waitFor { vm.livesLiveData.value == DataSourceRepository.MAX_LIVES - 1 - it }
            idleVm(vm)
        }
        // The last navigation must be a To command; the cast fails the test if it is anything
        // else.
        val lifeDialog = (vm.navigationCommand.value!!.peekContent() as NavigationCommand.To).directions
        assertEquals(R.id.action_global_to_getLifeDialogFragment, lifeDialog.actionId)
        // The life offer shows once a level; the next end of lives ends the level.
        bridge.wrongClick()
        // A further wrong click with no lives left ends the level through gameOverEvent.
        waitFor { vm.gameOverEvent.value != null }
        idleVm(vm)

        // Question complete after game over must still lead to the win screen.
        bridge.questionComplete()
        waitFor { (vm.navigationCommand.value?.peekContent() as? NavigationCommand.To)?.directions?.actionId == R.id.action_global_to_winLevelFragment }
        idleVm(vm)
        // Winning level 0 stores 1 as the current level and marks level 0 finished.
        assertEquals(1, io { repository.currentLevel.first() })
        assertTrue(io { BrainOverLevelsManager.getInstance(app, JsGame.BRAIN_OVER).getLevel(0).isLevelFinished })
    }

    /** The level Intent opens the host, whose game screen loads the level page into the WebView. */
    @Test
    fun levelIntentOpensTheLevelPage() {
        val level = io { BrainOverLevelsManager.getInstance(app, JsGame.BRAIN_OVER).getLevel(0) }
        // setup() takes the activity through create, start, resume and visible, as a normal launch
        // does.
        val activity = Robolectric.buildActivity(
            BrainOverHostActivity::class.java, BrainOverHostActivity.createLevelIntent(app, level, JsGame.BRAIN_OVER)
        ).setup().get()
        // Waits until the WebView has loaded any URL, since the page is loaded after asynchronous
        // setup.
        waitFor { activity.webViewHolder?.let { shadowOf(it.webView).lastLoadedUrl } != null }
        val webView = activity.webViewHolder!!.webView
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("questions_brainover/index.html?q=1"))

        // Pause shows the menu with the game's title; restart while paused closes it and loads the level again.
        val menu = activity.findViewById<View>(R.id.pauseMenu)
        activity.findViewById<View>(R.id.btnPause).performClick()
        assertTrue(menu.isVisible)
        assertEquals("Brain Over", activity.findViewById<TextView>(R.id.pauseTitle).text)
        // Blanking the page first means the later wait passes only on a fresh load of the level,
        // not on the URL left from the first load.
        webView.loadUrl("about:blank")
        activity.findViewById<View>(R.id.btnRestart).performClick()
        assertFalse(menu.isVisible)
        waitFor { shadowOf(webView).lastLoadedUrl.contains("index.html?q=1") }
    }

    /** The last life lost with no video to offer closes the level; the next play has all lives again. */
    @Test
    fun aLevelLostWithoutALifeOfferStartsAgainWithAllLives() {
        val repository = DataSourceRepository.getInstance(app, JsGame.BRAIN_OVER)
        // One life left, so a single wrong click uses up the lives.
        io { repository.updateLives(1) }
        val level = io { BrainOverLevelsManager.getInstance(app, JsGame.BRAIN_OVER).getLevel(0) }
        // Builds a new host activity for the same level on each call.
        fun open() = Robolectric.buildActivity(
            BrainOverHostActivity::class.java, BrainOverHostActivity.createLevelIntent(app, level, JsGame.BRAIN_OVER)
        ).setup().get()
        val lost = open()
        waitFor { lost.webViewHolder?.let { shadowOf(it.webView).lastLoadedUrl } != null }
        (shadowOf(lost.webViewHolder!!.webView).getJavascriptInterface(WebViewHolder.JS_INTERFACE_NAME)
                as WebViewHolder.JsBridge).wrongClick()
        // The lost level must both close its activity and store full lives again; the repository
        // is read on each polling round.
        waitFor { lost.isFinishing && io { repository.lives.first() } == DataSourceRepository.MAX_LIVES }
        val next = open()
        // The next screen must show 3 in its lives text.
        waitFor { next.findViewById<TextView>(R.id.livesText).text.toString() == app.getString(R.string.brainover_lives, 3) }
    }

    /** The screen's rewarded video: its availability reaches the level, the life offer asks it, its reward refills the lives. */
    @Test
    fun theLifeVideoIsAskedFromTheScreensManagerAndItsRewardRefillsTheLives() {
        val repository = DataSourceRepository.getInstance(app, JsGame.BRAIN_OVER)
        // One life left, so the next loss reaches the life offer.
        io { repository.updateLives(1) }
        val level = io { BrainOverLevelsManager.getInstance(app, JsGame.BRAIN_OVER).getLevel(0) }
        val activity = Robolectric.buildActivity(
            BrainOverHostActivity::class.java, BrainOverHostActivity.createLevelIntent(app, level, JsGame.BRAIN_OVER)
        ).setup().get()
        // The game screen is the first child fragment of the nav host.
        val game = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments[0] as GamePlayFragment
        // Waits until the fragment has made its rewarded video manager and the view model has read
        // the one stored life.
        waitFor { game.rewardedVideoManager != null && game.viewModel.livesLiveData.value == 1 }
        val manager = game.rewardedVideoManager!!
        RewardedTestAds.load(manager)
        // Runs the main-looper work the load posted before availability is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(game.viewModel.isRewardedAvailable())
        // The life dialog's answer asks for the video; the stand-in has none to show, so the manager's reload fails.
        game.viewModel.onGetLifeResult(GetLifeResult.ShowVideo)
        // After this idle, no video may be available any more.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(game.viewModel.isRewardedAvailable())
        // The reward key is the view model's hints reward unit id with ".life" appended. Granting
        // it must refill the lives.
        RewardedTestAds.reward(manager, "${game.viewModel.hintsRewardUnitId}.life")
        waitFor { game.viewModel.livesLiveData.value == DataSourceRepository.MAX_LIVES }
    }

    /** Three text hints in a chain; each spends one of the user's hints. */
    @Test
    fun hintsAreUsedInTurnAndCounted() {
        // Find differences has its own repository, so these hint counts leave the other games
        // alone.
        val repository = DataSourceRepository.getInstance(app, JsGame.FIND_DIFFERENCES)
        // Two owned hints and none used on this level.
        io { repository.updateHintCount(2); repository.updateUsedHints(0) }
        val level = io { BrainOverLevelsManager.getInstance(app, JsGame.FIND_DIFFERENCES).getLevel(0) }
        val vm = GamePlayViewModel(
            app, GamePlayManager(repository), JsGame.FIND_DIFFERENCES, level, QuestionDownloadManager.create(app)
        )
        // The first reward event shows the view model has loaded its hint state.
        waitFor { vm.rewardEvents.value != null }
        idleVm(vm)
        assertFalse(vm.isHintConsumed(1))
        // Four calls against two owned hints. The asserts need hint 3 consumed, used hints
        // stopping at HINTS_PER_LEVEL, and the owned count falling from 2 to 0.
        repeat(4) { vm.useHint(); idleVm(vm) }
        assertTrue(vm.isHintConsumed(3))
        assertEquals(GamePlayViewModel.HINTS_PER_LEVEL, io { repository.usedHints.first() })
        assertEquals(0, io { repository.hintCount.first() })
    }
}
