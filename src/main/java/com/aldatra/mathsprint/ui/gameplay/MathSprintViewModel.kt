/*
 * Runs a timed arithmetic bubble round. It loads saved progress into a difficulty picker, resets a
 * shared MathSprintSession when a round starts, and republishes that session as a Play UI state
 * and a PlayfieldFrame after each change. Each frame goes through onFrame, which builds up a
 * nanosecond clock and passes it with this model to MathSprintFrameUpdate; draw then renders the
 * last built frame. Continue offers are redeemed through rewarded ads whose reward comes back
 * through grantReward, and won rounds go to the host through showLevelComplete. Flags such as
 * continueShown, rewardPending and pendingReward carry state between these callbacks and are
 * cleared on each new round and when the model is cleared.
 */
package com.aldatra.mathsprint.ui.gameplay

import android.app.Activity
import android.app.Application
import android.widget.Toast

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.aldatra.analytics.Monitoring
import com.aldatra.mathsprint.MathSprint
import com.aldatra.mathsprint.MathSprintDifficulty
import com.aldatra.mathsprint.MathSprintReward
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.analytics.LevelMonitoring
import com.aldatra.mathsprint.analytics.MonitoringScreen
import com.aldatra.mathsprint.data.MathSprintRepository
import com.aldatra.mathsprint.domain.MathSprintSession
import com.aldatra.mathsprint.domain.model.BubbleTint
import com.aldatra.mathsprint.domain.model.MathSprintRound
import com.aldatra.mathsprint.domain.model.PlayfieldFrame
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintContinueOffer
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintResult
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintUiState

import kotlin.math.ceil
import kotlin.math.max
import kotlin.random.Random
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

import android.view.View
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import com.aldatra.mathsprint.ui.gameplay.render.drawPlayfield
import kotlin.jvm.internal.Ref
import unnamed.MathSprintResultAction
import unnamed.ViewHapticEffect

class MathSprintViewModel(application: Application) : MathSprintScreenViewModel(application) {

    /**
     * Reports the gameplay screen only while a Play state shows neither a result nor a continue
     * offer; during loading, the picker or any dialog it is null.
     */
    override val monitoring: Monitoring?
        get() {
            val play = uiState as? MathSprintUiState.Play ?: return null
            return if (play.result == null && play.continueOffer == null) MonitoringScreen.MathSprintGameplayScreen else null
        }

    private val repository = MathSprintRepository.getInstance(application)
    /**
     * Completed-round counts per difficulty, read once in init; levelNumber sums them.
     */
    internal var progressByDifficulty: Map<MathSprintDifficulty, Int> = emptyMap()

    /**
     * This field and continueOffer are copied into each Play state by updatePlayState, so a change
     * to either shows nothing until that runs.
     */
    @JvmField internal var lastResult: MathSprintResult? = null
    @JvmField internal var continueOffer: MathSprintContinueOffer? = null
    /** Run when the runner's exit after a win ends; it opens the completion dialog. */
    internal var rewardCallback: (() -> Unit)? = null
    /**
     * continueShown and rewardPending are consumed by onLifeLossAnimationEnd; timeAdded and
     * lifeAdded are set when the matching reward is granted and reset by startGame.
     */
    internal var continueShown = false
    internal var rewardPending = false
    internal var timeAdded = false
    internal var lifeAdded = false
    /**
     * The reward that continueWithAd asked for; grantReward accepts a reward equal to this or to
     * the current offer.
     */
    private var pendingReward: MathSprintReward? = null

    // Frame clock fed to MathSprintFrameUpdate by onFrame.
    private val lastFrameNanos = Ref.LongRef()
    /**
     * Running sum of frame deltas in nanoseconds; startGame does not reset it, so this clock keeps
     * growing across rounds.
     */
    private var frameNanos = 0L
    /**
     * Holds the latest density given to onFrame or updateDensity and is shared with each
     * MathSprintFrameUpdate.
     */
    private val speedState = mutableFloatStateOf(1f)

    /**
     * Seeded from the current time; problemSource throws IllegalStateException if
     * MathSprint.expressionSource is null when a problem is requested.
     */
    val session = MathSprintSession(
        random = Random(System.currentTimeMillis()),
        problemSource = { difficulty -> checkNotNull(MathSprint.expressionSource).nextEquation(difficulty) }
    )

    /**
     * Compose state that stays Loading until the init coroutine has read the saved progress.
     */
    internal var uiState by mutableStateOf<MathSprintUiState>(MathSprintUiState.Loading)

    /**
     * Null until the first updatePlayfieldFrame, and draw does nothing while it is null.
     */
    var playfieldFrame by mutableStateOf<PlayfieldFrame?>(null)

    init {
        viewModelScope.launch {
            // first() takes only the value stored now, so later writes such as onSessionSignal do
            // not refresh progressByDifficulty.
            val savedProgress = repository.savedProgressFlow.first()
            progressByDifficulty = savedProgress.completedLevels
            uiState = MathSprintUiState.PickDifficulty(selected = savedProgress.selectedDifficulty)
        }
    }

    override fun trackScreen() {
        // Once cleared, no further screen reports are sent.
        if (isCleared) return
        super.trackScreen()
    }

    /**
     * session.ready takes the paused flag as given; resuming clears screenTracked, as startGame
     * and grantReward also do before they call trackScreen.
     */
    fun setPaused(paused: Boolean) {
        session.ready = paused
        if (!paused) {
            screenTracked = false
        }
    }

    fun startGame(difficulty: MathSprintDifficulty) {
        // checkNotNull throws if MathSprint.config is unset, and getValue throws
        // NoSuchElementException if the config has no settings for this difficulty.
        val settings = checkNotNull(MathSprint.config).roundSettings.getValue(difficulty)
        // Clearing these first means no dialog, offer or reward from the previous round carries
        // into the new one.
        lastResult = null
        continueOffer = null
        rewardCallback = null
        continueShown = false
        rewardPending = false
        pendingReward = null
        timeAdded = false
        lifeAdded = false
        // Reset the session for a new round
        session.apply {
            this.difficulty = difficulty
            progressTarget = settings.successesGoal
            // Clamped so the session always gets a probability in 0..1, for example 1.3 becomes
            // 1.0.
            pickThreshold = settings.wrongExampleProbability.coerceIn(0.0, 1.0)
            // Milliseconds to seconds, for example 1500 becomes 1.5.
            spawnInterval = settings.coolDownMillis / 1000f
            lives = 3
            val seconds = settings.seconds
            timeRemaining = seconds.toFloat()
            secondsLeft = seconds
            roundState = MathSprintRound.Playing
            bubbles.clear()
            spawnTimer = 0.45f
            bonusCount = 0
            missPending = false
            noWrongLanded = false
            suspended = false
            frozen = false
            focusY = Float.NaN
            phase = 0f
            fadeAlpha = 1f
            fadeTimer = 0f
            bubbleScale = 1f
            bubbleAlpha = 1f
            level = 0
            reserved = 0f
            completedCount = 0
            animatedProgress = 0f
            fromProgress = 0f
            toProgress = 0f
            animTime = 0f
            animating = false
            caughtCount = 0
            allCaught = false
            exiting = false
            travelled = 0f
            praisePopups.clear()
            timedMode = true
        }
        // The Play state is rebuilt from the freshly reset session before the frame and the
        // level-start analytics.
        updatePlayState()
        updatePlayfieldFrame()
        trackLevelStart()

        // For example, with MathSprint.lives at 3 and completed counts summing to 1, levelNumber
        // is 2, 2 + 1 >= 3 holds, and an interstitial is shown before play.
        if (this.levelNumber + 1 >= MathSprint.lives) {
            MathSprint.adsDelegate?.interstitialManager?.showInterstitial("")
        }
        // Preloads a rewarded video so a continue offer in this round can use it.
        MathSprint.adsDelegate?.rewardedVideoManager?.loadRewardedVideo()

        screenTracked = false
        trackScreen()
    }

    /**
     * Ignored outside Play or after clearing; the frame is rebuilt only when level actually
     * changes.
     */
    fun resetHold() {
        if (uiState !is MathSprintUiState.Play) return
        if (isCleared) return
        session.reserved = 0f
        if (session.level != 0) {
            session.level = 0
            updatePlayfieldFrame()
        }
    }

    fun grantReward(r: MathSprintReward) {
        if (isCleared) return
        // For example, ADD_LIFE arriving while the offer is AddTime and nothing is pending is
        // dropped, and with no offer and nothing pending every reward is dropped.
        if (pendingReward != r) {
            val expected = when (continueOffer) {
                MathSprintContinueOffer.AddTime -> MathSprintReward.ADD_TIME
                MathSprintContinueOffer.AddLife -> MathSprintReward.ADD_LIFE
                null -> null
            }
            if (expected != r) return
        }
        pendingReward = null
        when (r) {
            MathSprintReward.ADD_TIME -> {
                timeAdded = true
                session.apply {
                    // Adds at least one second even if MathSprint.timeLimit is zero or negative;
                    // 2.3 s left plus 10 gives 12.3, and ceil makes secondsLeft 13.
                    timeRemaining += max(1, MathSprint.timeLimit).toFloat()
                    secondsLeft = ceil(timeRemaining).toInt()
                    roundState = MathSprintRound.Playing
                    suspended = false
                    frozen = false
                    timedMode = true
                }
            }

            MathSprintReward.ADD_LIFE -> {
                lifeAdded = true
                // Remove the first wrong bubble that was caught or landed, or correct bubble neither caught nor popped
                session.bubbles
                    .firstOrNull {
                        (it.tint == BubbleTint.Wrong && (it.startTime >= 0f || it.pauseTime >= 0f)) ||
                            (it.tint == BubbleTint.Correct && it.startTime < 0f && it.endTime < 0f)
                    }
                    ?.let {
                        session.bubbles.remove(it)
                        // Floored at zero so that removing a bubble never makes caughtCount
                        // negative.
                        session.caughtCount = (session.caughtCount - 1).coerceAtLeast(0)
                    }
                session.apply {
                    // Lives are set to exactly one, not incremented.
                    lives = 1
                    missPending = false
                    noWrongLanded = false
                    suspended = false
                    frozen = false
                    roundState = MathSprintRound.Playing
                    timedMode = true
                    fadeAlpha = 1f
                    fadeTimer = 0f
                }
            }

        }
        // The offer is cleared and the next rewarded video is loaded before the state is
        // republished, so the offer dialog closes.
        continueOffer = null
        MathSprint.adsDelegate?.rewardedVideoManager?.loadRewardedVideo()
        updatePlayfieldFrame()
        updatePlayState()
        screenTracked = false
        trackScreen()
    }

    /**
     * With no offer this returns at once, and with no ads delegate the reward is granted straight
     * away; otherwise the reward is recorded on both this model and the delegate, so a later
     * grantReward with it passes the check.
     */
    fun continueWithAd(activity: Activity?) {
        val expected = when(continueOffer ?: return) {
            MathSprintContinueOffer.AddTime -> MathSprintReward.ADD_TIME
            MathSprintContinueOffer.AddLife -> MathSprintReward.ADD_LIFE
        }
        val delegate = MathSprint.adsDelegate ?: run { grantReward(expected); return }
        if (delegate.rewardedVideoManager?.isRewardedAvailable != true) {
            activity?.let { Toast.makeText(it, R.string.math_sprint_ad_not_available, Toast.LENGTH_SHORT).show() }
            return
        }
        if (activity == null) return
        pendingReward = expected
        if (delegate.rewardedVideoManager?.isRewardedAvailable != true) return
        delegate.pendingReward = expected
        val manager = delegate.rewardedVideoManager ?: return
        // Each reward has its own placement name, read from string resources.
        val placement = when (expected) {
            MathSprintReward.ADD_TIME -> delegate.application.getString(R.string.ironsource_rewarded_ad_placement_math_sprint_add_time)
            MathSprintReward.ADD_LIFE -> delegate.application.getString(R.string.ironsource_rewarded_ad_placement_math_sprint_add_life)
        }
        manager.showRewardedVideo(activity, placement)
    }

    /** The picker's start button: the difficulty is saved and its round begins. */
    fun onStart(difficulty: MathSprintDifficulty) {
        // The save runs in the background, and the round starts without waiting for it.
        viewModelScope.launch {
            repository.setSelectedDifficulty(difficulty)
        }
        startGame(difficulty)
    }

    fun onSessionSignal(difficulty: MathSprintDifficulty) {
        viewModelScope.launch {
            // Only the stored count changes; progressByDifficulty and levelNumber in memory stay
            // as loaded.
            repository.incrementCompleted(difficulty)
        }
    }

    fun playCatchHaptic(haptic: ViewHapticEffect) {
        viewModelScope.launch {
            // Two pulses 100 ms apart, and the second is skipped if the model was cleared during
            // the delay.
            haptic.invoke(3)
            delay(100.milliseconds)
            if (!isCleared) {
                haptic.invoke(3)
            }
        }
    }

    fun updatePlayState() {
        // A new Play object on each call lets Compose see the change; lifeLoss comes from
        // missPending and showLifeLossHeart from noWrongLanded.
        uiState = MathSprintUiState.Play(
            difficulty = session.difficulty,
            lives = session.lives,
            remainingSeconds = session.secondsLeft,
            lifeLoss = session.missPending,
            showLifeLossHeart = session.noWrongLanded,
            result = lastResult,
            continueOffer = continueOffer
        )
    }

    internal fun updatePlayfieldFrame() {
        playfieldFrame = session.buildFrame()
    }

    internal val levelNumber: Int
        get() = progressByDifficulty.values.sum() + 1

    internal fun trackLevelStart() {
        LevelMonitoring.levelStartEvents(levelNumber, session.difficulty).forEach { event ->
            trackMonitoring(event)
        }
    }

    fun trackLevelFinish() {
        // Sends the level-failed events for the current level and difficulty; the restart and
        // cancel handlers call it first.
        LevelMonitoring.levelFailedEvents(levelNumber, session.difficulty).forEach { event ->
            trackMonitoring(event)
        }
    }

    override fun onCleared() {
        // Marks the model cleared, so code that checks isCleared stops, and drops any pending
        // reward state.
        isCleared = true
        rewardCallback = null
        continueShown = false
        rewardPending = false
        pendingReward = null
    }

    /** One frame of play: advances the session by [deltaSeconds] at the layout's [density]. */
    fun onFrame(deltaSeconds: Float, density: Float, measurer: TextMeasurer, view: View) {
        speedState.floatValue = density
        // For example, a 0.016 s frame adds 16,000,000 ns.
        frameNanos += (deltaSeconds * 1_000_000_000f).toLong()
        // A new updater is made each frame, while lastFrameNanos and speedState carry state
        // between frames.
        MathSprintFrameUpdate(lastFrameNanos, this, speedState, measurer, view).invoke(frameNanos)
    }

    fun updateDensity(density: Float) {
        speedState.floatValue = density
    }

    fun draw(
        drawScope: DrawScope,
        density: Float,
        measurer: TextMeasurer,
        fullHeart: Painter,
        halfHeart: Painter,
        emptyHeart: Painter,
        orbWrong: Painter,
        orbCorrect: Painter,
        orbBonus: Painter,
        operatorsText: List<String>,
    ) {
        val frame = playfieldFrame ?: return
        // Skips drawing until layout gives a positive width and while density is not positive.
        if (frame.width <= 0f || density <= 0f) return
        drawScope.drawPlayfield(frame, measurer, fullHeart, halfHeart, emptyHeart, operatorsText, orbCorrect, orbWrong, orbBonus)
    }

    fun onRewardEarned(reward: MathSprintReward) = grantReward(reward)

    fun onDifficultySelected(difficulty: MathSprintDifficulty) {
        // Only changes the selection while the picker is showing, so it has no effect during play.
        if (uiState is MathSprintUiState.PickDifficulty) {
            uiState = MathSprintUiState.PickDifficulty(selected = difficulty)
        }
    }

    /**
     * The life-loss heart has played: a pending continue opens the add-life offer, a loss with no
     * continue shows the result, and otherwise play goes on with the lives left.
     */
    fun onLifeLossAnimationEnd() {
        if (uiState !is MathSprintUiState.Play || isCleared) return
        // Order matters: a pending reward turns into the add-life offer before continueShown is
        // checked, and a plain life loss resumes play only if no dialog applies; otherwise nothing
        // is republished.
        when {
            rewardPending -> {
                rewardPending = false
                continueOffer = MathSprintContinueOffer.AddLife
                lastResult = null
            }
            continueShown -> {
                continueShown = false
                lastResult = MathSprintResult.Lost
                continueOffer = null
            }
            session.lives > 0 && session.missPending -> {
                session.missPending = false
                session.noWrongLanded = false
                session.frozen = false
            }
            else -> return
        }
        updatePlayfieldFrame()
        updatePlayState()
    }

    fun onAddTimeClick(activity: Activity?) = continueWithAd(activity)

    fun onAddLifeClick(activity: Activity?) = continueWithAd(activity)

    /** Restart from a continue offer: the same difficulty again. */
    fun onContinueRestartClick() {
        trackLevelFinish()
        startGame(session.difficulty)
    }

    fun onContinueCancel() {
        trackLevelFinish()
        continueOffer = null
        updatePlayState()
    }

    /** After a win: back to the difficulty picker for the next round. */
    fun onNextClick() {
        // The result is cleared so that a later Play state does not show the win dialog again.
        lastResult = null
        uiState = MathSprintUiState.PickDifficulty(selected = session.difficulty)
    }

    fun onRetryClick() {
        startGame(session.difficulty)
    }

    /**
     * Asks the host to record the round ([MathSprint.wireListener]); its answer shows an
     * interstitial from level [MathSprint.lives] on and opens the win dialog. Without a host the
     * answer runs at once.
     */
    fun showLevelComplete(level: Int, difficulty: MathSprintDifficulty) {
        // The level is passed into the action, and the difficulty goes only to the host listener.
        val resultAction = MathSprintResultAction(0, level, this)
        val listener = MathSprint.wireListener
        if (listener == null) resultAction() else listener.onRoundCompleted(difficulty, resultAction)
    }
}
