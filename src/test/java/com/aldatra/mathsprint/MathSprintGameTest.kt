package com.aldatra.mathsprint

import de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintLauncher
import androidx.fragment.app.FragmentActivity
import android.app.Application
import android.content.Intent
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.aldatra.mathsprint.config.MathSprintConfig
import androidx.datastore.preferences.core.edit
import com.aldatra.mathsprint.data.MathSprintRepository
import com.aldatra.mathsprint.data.dataStore
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialGate
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialStep
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialViewModel
import com.aldatra.mathsprint.ui.tutorial.TutorialFrameUpdater
import com.aldatra.mathsprint.domain.model.BubbleTint
import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintContinueOffer
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintResult
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintUiState
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintAdsDelegateImpl
import de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintExpressionSource
import de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintHostActivity
import kotlin.math.abs
import unnamed.TaggedFunction2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.time.Duration
import unnamed.LambdaDispatcher
import unnamed.MathSprintResultAction

/**
 * Math Sprint from its launcher to its rounds: bubbles fall, the runner is dragged under true
 * equations and away from false ones, through the view model's frame and drag calls.
 */
@RunWith(RobolectricTestRunner::class)
class MathSprintGameTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val measurer by lazy { TextMeasurer(createFontFamilyResolver(app), Density(1f), LayoutDirection.Ltr) }
    private val view by lazy { View(app) }
    private val move = PointerInputChange(PointerId(0), 0L, Offset.Zero, true, 0L, Offset.Zero, true, false)

    @Before
    fun resetStatics() {
        // The screens ask for a frame on every frame; paused, the clock runs only as the test
        // idles the looper, and the tests hand the frames to the view models themselves.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        MathSprint.adsDelegate = null
        MathSprint.wireListener = null
        MathSprint.timeLimit = 30
        MathSprint.lives = 2
        // Robolectric hands a vsync to the first Choreographer made; made here, the main thread's
        // comes before the one a host's player makes on its own thread.
        Choreographer.getInstance()
    }

    /** Idles the main looper until [done] holds; DataStore answers from its own threads. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(2)
        }
    }

    /**
     * DataStore runs an edit's transform on the caller's dispatcher: a write the view model left
     * on the main looper must finish before the next test, or it holds the store's writer. The
     * hosts are closed first, so no screen still waits for a frame that the looper's reset drops.
     */
    @After
    fun finishPendingWrites() {
        hosts.forEach { it.pause().stop().destroy() }
        repeat(20) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    private val hosts = mutableListOf<ActivityController<MathSprintHostActivity>>()

    private fun startHost(intent: Intent = Intent(app, MathSprintHostActivity::class.java)): MathSprintHostActivity {
        return Robolectric.buildActivity(MathSprintHostActivity::class.java, intent).also { hosts += it }.setup().get()
    }

    /** Idles until [host] shows the difficulty picker; returns the game's view model. */
    private fun picker(host: MathSprintHostActivity): MathSprintViewModel {
        val vm = ViewModelProvider(host)[MathSprintViewModel::class.java]
        val gate = ViewModelProvider(host)[MathSprintTutorialViewModel::class.java].gateState
        idleUntil { vm.uiState is MathSprintUiState.PickDifficulty && gate.value == MathSprintTutorialGate.Done }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return vm
    }

    /** Every difficulty plays [goal] catches in [seconds]; [wrong] is the share of false equations. */
    private fun useRound(goal: Int, wrong: Double, seconds: Int = 45) {
        val round = """{"seconds":$seconds,"cool_down_millis":2000,"operators":["PLUS","MINUS"],
            "base_operations_quantity":1,"max_number":9,"parenthesis_probability":0.0,"goal":$goal,
            "wrong_example_probability":$wrong}"""
        val config = MathSprintConfig.parse("""{"easy":$round,"medium":$round,"hard":$round}""")
        MathSprint.config = config
        MathSprint.expressionSource = MathSprintExpressionSource(config)
    }

    /** The sprint screen, its tutorial seen, starts an easy round; the board reports its size. */
    private fun newRound(): MathSprintViewModel {
        runBlocking { MathSprintRepository.getInstance(app).setTutorialShown() }
        val vm = picker(startHost())
        // A won round shows at once, as without a host: the host's streak and IQ screens are not
        // played here.
        MathSprint.wireListener = null
        vm.onStart(MathSprintDifficulty.EASY)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        LambdaDispatcher(vm, 0)(IntSize(400, 800))
        return vm
    }

    private fun play(vm: MathSprintViewModel) = vm.uiState as MathSprintUiState.Play

    /**
     * Plays frames of 50 ms until [done], dragging the runner under the lowest falling bubble when
     * [catchIt] says so for its equation, or to the far side otherwise.
     */
    private fun playUntil(vm: MathSprintViewModel, catchIt: (Boolean) -> Boolean, done: () -> Boolean) {
        repeat(4000) {
            val s = vm.session
            val falling = s.bubbles.filter { it.tint == BubbleTint.Normal }.maxByOrNull { it.positionY }
            if (falling != null) {
                val target = if (catchIt(falling.example.isCorrect)) falling.positionX
                else if (falling.positionX < s.width / 2) s.width else 0f
                TaggedFunction2(vm, 15)(move, Offset(target - s.catcherX, 0f))
            }
            vm.onFrame(0.05f, 1f, measurer, view)
            if (done()) return
        }
        throw AssertionError("round did not get there")
    }

    /** Plays on until the life-loss heart shows, then ends its animation as the screen does. */
    private fun heartPlayed(vm: MathSprintViewModel) {
        playUntil(vm, catchIt = { false }) { play(vm).showLifeLossHeart }
        vm.onLifeLossAnimationEnd()
    }

    @Test
    fun launcherOpensTheSprintWhosePickerStartsTheRound() {
        runBlocking { MathSprintRepository.getInstance(app).setTutorialShown() }
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MathSprintLauncher.launch(caller, IronSourceInitManager(app))
        val intent: Intent = shadowOf(caller).nextStartedActivity
        assertEquals(MathSprintHostActivity::class.java.name, intent.component?.className)

        val vm = picker(startHost(intent))
        vm.onDifficultySelected(MathSprintDifficulty.MEDIUM)
        vm.onStart((vm.uiState as MathSprintUiState.PickDifficulty).selected)
        assertEquals(60, play(vm).remainingSeconds)
        // The resumed screen shows the round; as the screen does, the board reports its size and
        // each frame is handed on.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        LambdaDispatcher(vm, 0)(IntSize(400, 800))
        repeat(40) { vm.onFrame(0.05f, 1f, measurer, view) }
        assertTrue(play(vm).remainingSeconds < 60)
        assertTrue(vm.session.bubbles.isNotEmpty())
        val saved = { runBlocking { MathSprintRepository.getInstance(app).savedProgressFlow.first() }.selectedDifficulty }
        idleUntil { saved() == MathSprintDifficulty.MEDIUM }
        assertEquals(MathSprintDifficulty.MEDIUM, saved())
    }

    /** A first run opens the tutorial: catch "2 + 2 = 4", let "2 + 2 = 5" fall, then the game. */
    @Test
    fun firstRunTutorialTeachesBothMovesAndIsSaved() {
        useRound(goal = 1, wrong = 0.0)
        val repository = MathSprintRepository.getInstance(app)
        runBlocking { app.dataStore.edit { it.clear() } }
        val host = startHost()
        val tutorial = ViewModelProvider(host)[MathSprintTutorialViewModel::class.java]
        idleUntil { tutorial.gateState.value == MathSprintTutorialGate.Showing }
        assertEquals(MathSprintTutorialGate.Showing, tutorial.gateState.value)
        // What the screen does on resume and when the playfield reports its size.
        tutorial.setActive(true)
        tutorial.anchorX.floatValue = 400f
        tutorial.anchorY.floatValue = 800f
        tutorial.catchSession.viewWidth = 400f
        tutorial.catchSession.viewHeight = 800f
        tutorial.letWrongSession.viewWidth = 400f
        tutorial.letWrongSession.viewHeight = 800f
        // The first drag moves the tutorial on to the catch step.
        tutorial.stepState.value = MathSprintTutorialStep.Catch
        tutorial.startCatchSession()
        // The screen hands each frame's seconds to its frame updater.
        val frames = TutorialFrameUpdater(tutorial, measurer, view)
        idleUntil {
            tutorial.catchSession.bubble?.let { tutorial.pointerX.floatValue = it.positionX }
            frames(0.05f)
            tutorial.currentStep == MathSprintTutorialStep.LetWrong
        }
        assertEquals(MathSprintTutorialStep.LetWrong, tutorial.currentStep)
        idleUntil {
            val width = tutorial.anchorX.floatValue
            tutorial.letWrongSession.bubble?.let { tutorial.pointerX.floatValue = if (it.positionX < width / 2) width * 0.9f else width * 0.1f }
            frames(0.05f)
            tutorial.currentStep == MathSprintTutorialStep.SelectDifficulty
        }
        assertEquals(MathSprintTutorialStep.SelectDifficulty, tutorial.currentStep)
        idleUntil { runBlocking { repository.tutorialShownFlow.first() } }
        assertTrue(runBlocking { repository.tutorialShownFlow.first() })
        // The next start goes straight to the game.
        val next = startHost()
        val nextTutorial = ViewModelProvider(next)[MathSprintTutorialViewModel::class.java]
        idleUntil { nextTutorial.gateState.value != MathSprintTutorialGate.Loading }
        assertEquals(MathSprintTutorialGate.Done, nextTutorial.gateState.value)
    }

    @Test
    fun catchingTheTrueEquationWinsAndCountsTheRound() {
        useRound(goal = 1, wrong = 0.0)
        val repository = MathSprintRepository.getInstance(app)
        val before = runBlocking { repository.savedProgressFlow.first().completedLevels.getValue(MathSprintDifficulty.EASY) }
        val vm = newRound()
        var recorded: MathSprintDifficulty? = null
        MathSprint.wireListener = object : MathSprintListener {
            override fun onRoundCompleted(difficulty: MathSprintDifficulty, callback: MathSprintResultAction) {
                recorded = difficulty
                callback()
            }
        }
        playUntil(vm, catchIt = { it }) { play(vm).result != null }
        assertEquals(MathSprintResult.Won, play(vm).result)
        assertEquals(3, play(vm).lives)
        assertEquals(MathSprintDifficulty.EASY, recorded)
        idleUntil { runBlocking { repository.savedProgressFlow.first() }.completedLevels.getValue(MathSprintDifficulty.EASY) > before }
        assertEquals(before + 1, runBlocking { repository.savedProgressFlow.first() }.completedLevels.getValue(MathSprintDifficulty.EASY))
        // Next goes back to the picker.
        vm.onNextClick()
        assertTrue(vm.uiState is MathSprintUiState.PickDifficulty)
    }

    @Test
    fun aFalseEquationLeftToFallCountsAndOneCaughtCostsALife() {
        useRound(goal = 1, wrong = 1.0)
        val vm = newRound()
        playUntil(vm, catchIt = { true }) { play(vm).lives < 3 }
        assertEquals(2, play(vm).lives)
        assertTrue(play(vm).lifeLoss)
        heartPlayed(vm)
        assertTrue(!play(vm).lifeLoss)

        playUntil(vm, catchIt = { false }) { play(vm).result != null }
        assertEquals(MathSprintResult.Won, play(vm).result)
        assertEquals(2, play(vm).lives)
    }

    @Test
    fun timeUpOffersMoreTimeWithoutAds() {
        useRound(goal = 5, wrong = 0.5, seconds = 2)
        val vm = newRound()
        playUntil(vm, catchIt = { it }) { play(vm).continueOffer != null }
        assertEquals(MathSprintContinueOffer.AddTime, play(vm).continueOffer)
        assertEquals(0, play(vm).remainingSeconds)
        vm.onAddTimeClick(null)
        assertNull(play(vm).continueOffer)
        assertEquals(30, play(vm).remainingSeconds)
        vm.onFrame(0.05f, 1f, measurer, view)
        vm.onFrame(0.05f, 1f, measurer, view)
        assertEquals(30, play(vm).remainingSeconds)
        assertNull(play(vm).result)
    }

    @Test
    fun lastLifeOffersAnotherWhichGivesOneLife() {
        useRound(goal = 5, wrong = 1.0)
        val vm = newRound()
        repeat(3) { lost ->
            playUntil(vm, catchIt = { true }) { play(vm).lives == 2 - lost }
            heartPlayed(vm)
        }
        assertEquals(MathSprintContinueOffer.AddLife, play(vm).continueOffer)
        vm.onAddLifeClick(null)
        assertNull(play(vm).continueOffer)
        assertEquals(1, play(vm).lives)
        assertTrue(!play(vm).lifeLoss)
    }

    /** With ads on, the rewarded video never becomes ready here, so time-up is a plain loss. */
    @Test
    fun withAdsAndNoRewardedVideoTimeUpLosesAndRestartRetries() {
        useRound(goal = 5, wrong = 0.5, seconds = 2)
        MathSprint.adsDelegate = MathSprintAdsDelegateImpl(app, IronSourceInitManager(app))
        val vm = newRound()
        playUntil(vm, catchIt = { it }) { play(vm).result != null }
        assertEquals(MathSprintResult.Lost, play(vm).result)
        assertNull(play(vm).continueOffer)
        vm.onRetryClick()
        assertNull(play(vm).result)
        assertEquals(3, play(vm).lives)
        assertEquals(2, play(vm).remainingSeconds)
        assertTrue(abs(vm.session.timeRemaining - 2f) < 0.001f)
    }
}
