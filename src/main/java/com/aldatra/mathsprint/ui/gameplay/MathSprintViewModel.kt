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

import unnamed.RewardedCallback
import unnamed.ViewHapticEffect

class MathSprintViewModel(application: Application) : MathSprintScreenViewModel(application) {

    override val monitoring: Monitoring?
        get() {
            // Gameplay is reported as the current screen only during active play: not while
            // loading or picking difficulty, and not once a result or continue offer is shown.
            val play = uiState as? MathSprintUiState.Play ?: return null
            return if (play.result == null && play.continueOffer == null) MonitoringScreen.MathSprintGameplayScreen else null
        }

    private val repository = MathSprintRepository.getInstance(application)
    private var progressByDifficulty: Map<MathSprintDifficulty, Int> = emptyMap()

    private var isCleared = false
    private var lastResult: MathSprintResult? = null
    private var continueOffer: MathSprintContinueOffer? = null
    private var rewardedCallback: RewardedCallback? = null
    private var continueShown = false
    private var rewardPending = false
    private var timeAdded = false
    private var lifeAdded = false
    private var pendingReward: MathSprintReward? = null

    val session = MathSprintSession(
        rng = Random(System.currentTimeMillis()),
        onHaptic = {}
    )

    var uiState by mutableStateOf<MathSprintUiState>(MathSprintUiState.Loading)

    var playfieldFrame by mutableStateOf<PlayfieldFrame?>(null)

    init {
        viewModelScope.launch {
            // Only the first emitted value is read, so later changes to saved progress do not
            // update progressByDifficulty here.
            val savedProgress = repository.savedProgressFlow.first()
            progressByDifficulty = savedProgress.progressByLevel
            uiState = MathSprintUiState.PickDifficulty(initialDifficulty = savedProgress.difficulty)
        }
    }

    override fun trackScreen() {
        if (isCleared) return
        super.trackScreen()
    }

    fun setPaused(paused: Boolean) {
        session.ready = paused
        if (!paused) {
            screenTracked = false
        }
    }

    fun startGame(difficulty: MathSprintDifficulty) {
        // Throws if MathSprint.config is unset or has no settings for this difficulty.
        val settings = checkNotNull(MathSprint.config).roundSettings.getValue(difficulty)
        lastResult = null
        continueOffer = null
        rewardedCallback = null
        continueShown = false
        rewardPending = false
        pendingReward = null
        timeAdded = false
        lifeAdded = false
        // Reset the session for a new round
        session.apply {
            this.difficulty = difficulty
            roundSeconds = settings.timeLimitSeconds
            targetCount = settings.targetCount
            // Clamped to 0..1 whatever the config holds.
            pickThreshold = settings.pickThreshold.coerceIn(0.0, 1.0)
            // Milliseconds to seconds, e.g. 800 becomes 0.8f.
            spawnInterval = settings.spawnIntervalMillis / 1000f
            lives = 3
            val seconds = roundSeconds
            timeRemaining = seconds.toFloat()
            secondsLeft = seconds
            roundState = MathSprintRound.Playing
            bubbles.clear()
            spawnTimer = 0.45f
            bonusActive = false
            missPending = false
            noWrongLanded = false
            suspended = false
            frozen = false
            lastPointerX = Float.NaN
            shakeOffset = 0f
            fadeAlpha = 1f
            fadeTimer = 0f
            scaleX = 1f
            scaleY = 1f
            level = 0
            reserved = 0f
            comboCount = 0
            comboTimer = 0f
            shakeTimer = 0f
            flashTimer = 0f
            hintTimer = 0f
            hintShown = false
            caughtCount = 0
            goalReached = false
            particles.clear()
            timedMode = true
        }
        // The UI state and frame are built from the session, so they are rebuilt after every
        // change to it.
        updatePlayState()
        updatePlayfieldFrame()
        trackLevelStart()

        // With no saved progress levelNumber is 1, so the left side is 2.
        if (this.levelNumber + 1 >= MathSprint.interstitialMinLevel) {
            MathSprint.adsDelegate?.interstitialManager?.showInterstitial("")
        }
        MathSprint.adsDelegate?.rewardedVideoManager?.load()

        screenTracked = false
        trackScreen()
    }

    fun resetHold() {
        if (uiState !is MathSprintUiState.Play) return
        if (isCleared) return
        session.reserved = 0f
        // The frame is rebuilt only when level actually changes.
        if (session.level != 0) {
            session.level = 0
            updatePlayfieldFrame()
        }
    }

    fun grantReward(r: MathSprintReward) {
        if (isCleared) return
        // A reward is accepted if it matches the one requested through continueWithAd, or
        // otherwise the one the open continue offer implies. Both are cleared below, so a repeated
        // or stray grant of the same reward is ignored.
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
                    // Adds at least one second even if timeLimit is zero or negative. secondsLeft
                    // rounds up, e.g. 0.4 + 30 = 30.4 gives 31.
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
                        (it.tint == BubbleTint.Wrong && (it.caughtAt >= 0f || it.landedAt >= 0f)) ||
                            (it.tint == BubbleTint.Correct && it.caughtAt < 0f && it.poppedAt < 0f)
                    }
                    ?.let {
                        session.bubbles.remove(it)
                        // Kept at zero or above.
                        session.caughtCount = (session.caughtCount - 1).coerceAtLeast(0)
                    }
                session.apply {
                    // Lives are set to one, not increased by one.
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
        continueOffer = null
        MathSprint.adsDelegate?.rewardedVideoManager?.load()
        updatePlayfieldFrame()
        updatePlayState()
        screenTracked = false
        trackScreen()
    }

    fun continueWithAd(activity: Activity?) {
        val expected = when(continueOffer ?: return) {
            MathSprintContinueOffer.AddTime -> MathSprintReward.ADD_TIME
            MathSprintContinueOffer.AddLife -> MathSprintReward.ADD_LIFE
        }
        // Without an ads delegate the reward is granted at once, with no ad.
        val delegate = MathSprint.adsDelegate ?: run { grantReward(expected); return }
        // The offer stays open when no rewarded video is ready, so the player can try again.
        if (delegate.rewardedVideoManager?.isAvailable() != true) {
            activity?.let { Toast.makeText(it, 2132018167, Toast.LENGTH_SHORT).show() }
            return
        }
        if (activity == null) return
        // Recorded before the ad is shown so that grantReward accepts this reward even if
        // continueOffer changes before the callback.
        pendingReward = expected
        if (delegate.rewardedVideoManager?.isAvailable() != true) return
        delegate.activeReward = expected
        val manager = delegate.rewardedVideoManager ?: return
        val placement = when (expected) {
            MathSprintReward.ADD_TIME -> delegate.context.getString(2132019173)
            MathSprintReward.ADD_LIFE -> delegate.context.getString(2132019172)
        }
        manager.show(activity, placement)
    }

    fun onStart(difficulty: MathSprintDifficulty) {
        viewModelScope.launch {
            repository.setSelectedDifficulty(difficulty)
        }
    }

    fun onSessionSignal(difficulty: MathSprintDifficulty) {
        viewModelScope.launch {
            repository.incrementCompleted(difficulty)
        }
    }

    fun playCatchHaptic(haptic: ViewHapticEffect) {
        viewModelScope.launch {
            haptic.invoke(3)
            delay(100.milliseconds)
            // The second pulse is skipped if the view model was cleared during the 100 ms wait.
            if (!isCleared) {
                haptic.invoke(3)
            }
        }
    }

    private fun updatePlayState() {
        uiState = MathSprintUiState.Play(
            difficulty = session.difficulty,
            lives = session.lives,
            seconds = session.secondsLeft,
            missPending = session.missPending,
            noWrongLanded = session.noWrongLanded,
            result = lastResult,
            continueOffer = continueOffer
        )
    }

    private fun updatePlayfieldFrame() {
        playfieldFrame = session.toPlayfieldFrame()
    }

    /**
     * Total completed rounds across all difficulties plus one, e.g. counts 2 and 3 give 6.
     */
    private val levelNumber: Int
        get() = progressByDifficulty.values.sum() + 1

    private fun trackLevelStart() {
        LevelMonitoring.levelStartEvents(levelNumber, session.difficulty).forEach { event ->
            trackMonitoring(event)
        }
    }

    fun trackLevelFinish() {
        LevelMonitoring.levelFinishEvents(levelNumber, session.difficulty).forEach { event ->
            trackMonitoring(event)
        }
    }

    override fun onCleared() {
        // Makes later trackScreen, grantReward, resetHold and haptic calls return without effect.
        isCleared = true
        rewardedCallback = null
        continueShown = false
        rewardPending = false
        pendingReward = null
    }
}
