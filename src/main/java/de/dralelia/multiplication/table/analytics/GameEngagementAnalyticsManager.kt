/*
 * Sends screen events that measure how long the user stays in a game mode, on the home screen or
 * on the more-exercises screen, and sends one event per game mode only once. Each of the three
 * timers is a coroutine on a shared background scope. It wakes every 250 ms, adds the real time
 * that has passed, and sends an event for every 10 s collected, keeping the rest for the next
 * round. Callers set the screen flags, or call startGame to set the mode, and then call the
 * matching tryStart method. Clearing a flag cancels its timer. Setting isEnabled to false cancels
 * only the home timer.
 */
package de.dralelia.multiplication.table.analytics

import android.content.Context
import android.os.SystemClock
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class GameEngagementAnalyticsManager @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * SupervisorJob keeps one failing timer or send from cancelling the scope and the other
     * coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Lazy, so the repository is first fetched when a mode event is sent, not when the singleton
     * is built.
     */
    private val dataSourceRepository by lazy { DataSourceRepository.getInstance(context, JsGame.BRAIN_OVER) }

    /** The game mode being played, read by the ad impression report. */
    var currentMode: String? = null
        private set
    /**
     * Holds the time left over after the last game event. Only startGame clears it, and only when
     * the game timer config is on.
     */
    private var elapsedMillis = 0L
    private var timerJob: Job? = null
    
    var isHomeScreen = false
        set(value) {
            field = value
            if (!value) {
                homeTimerJob?.cancel()
                homeTimerJob = null
            }
        }
    /**
     * Never cleared, so leftover time carries across home visits. Leaving at 7 s means the next
     * event comes 3 s after returning.
     */
    private var homeElapsedMillis = 0L
    private var homeTimerJob: Job? = null
    
    var isMoreExercisesScreen = false
        set(value) {
            field = value
            if (!value) {
                moreExercisesTimerJob?.cancel()
                moreExercisesTimerJob = null
            }
        }
    private var moreExercisesElapsedMillis = 0L
    private var moreExercisesTimerJob: Job? = null

    var isEnabled = true
        set(value) {
            field = value
            if (value) {
                tryStartHomeTimer()
            } else {
                homeTimerJob?.cancel()
                homeTimerJob = null
            }
        }

    private val dscModeMutex = Mutex()

    private suspend fun sendDscModeAnalyticsOnce(gameMode: String) {
        // The lock makes the check and the mark one step, so overlapping launches for the same
        // mode send at most one event.
        dscModeMutex.withLock {
            if (!dataSourceRepository.isDscModeSent(gameMode)) {
                AnalyticsManager.analytics.trackScreen("dsc_modes_%s".format(gameMode), emptyMap(), emptySet())
                dataSourceRepository.markDscModeSent(gameMode)
            }
        }
    }

    fun startGame(
        gameMode: String,
    ) {
        // Calling again with the same mode keeps the running timer and its collected time.
        if (currentMode == gameMode) return

        currentMode = gameMode
        
        // When the config is off, the mode still changes but no timer is restarted. A timer that
        // is still running reports under the new mode, because it reads currentMode when it fires.
        if (ConfigRepository.isGameTimerEnabled()) {
           timerJob?.cancel()
           timerJob = null
           elapsedMillis = 0L
           tryStartTimer()
        }

        scope.launch {
            sendDscModeAnalyticsOnce(gameMode)
        }
    }
    
    fun tryStartHomeTimer() {
        // Returns without doing anything if the flag is not set yet. The caller must call again
        // after setting isHomeScreen to true. The null check allows only one job at a time.
        if (!isHomeScreen || !isEnabled || homeTimerJob != null) return
        
        homeTimerJob = scope.launch {
            var lastTick = SystemClock.elapsedRealtime()
            while (isActive) {
                delay(250L)
                val now = SystemClock.elapsedRealtime()
                // Adds measured real time instead of 250 per tick, so late wake-ups still count. A
                // tick that resumes after 260 ms adds 260.
                homeElapsedMillis += (now - lastTick)
                lastTick = now

                if (homeElapsedMillis >= 10000L) {
                     // Subtracts instead of resetting. 10,120 collected leaves 120 toward the next
                     // event.
                     homeElapsedMillis -= 10000L
                     // The config is read each time an event is due. When it is off, the 10 s are
                     // still used up without sending.
                     if (ConfigRepository.isHomeTimerEnabled()) {
                         AnalyticsManager.analytics.trackScreen("eng_mm", emptyMap(), emptySet())
                     }
                }
            }
        }
    }
    
    fun tryStartMoreExercisesTimer() {
        // Same guard and timing as the home timer, but it is stopped only by clearing
        // isMoreExercisesScreen, not by isEnabled.
        if (!isMoreExercisesScreen || !isEnabled || moreExercisesTimerJob != null) return

        moreExercisesTimerJob = scope.launch {
            var lastTick = SystemClock.elapsedRealtime()
            while (isActive) {
                delay(250L)
                val now = SystemClock.elapsedRealtime()
                moreExercisesElapsedMillis += (now - lastTick)
                lastTick = now

                if (moreExercisesElapsedMillis >= 10000L) {
                    moreExercisesElapsedMillis -= 10000L
                    if (ConfigRepository.isMoreExercisesTimerEnabled()) {
                        AnalyticsManager.analytics.trackScreen("eng_menu_other", emptyMap(), emptySet())
                    }
                }
            }
        }
    }

    fun tryStartTimer() {
        if (currentMode == null || !isEnabled || timerJob != null) return

        timerJob = scope.launch {
            var lastTick = SystemClock.elapsedRealtime()
            while (isActive) {
                delay(250L)
                val now = SystemClock.elapsedRealtime()
                elapsedMillis += (now - lastTick)
                lastTick = now

                if (elapsedMillis >= 10000L) {
                    elapsedMillis -= 10000L
                    // Safe to assert, because the start guard needs a mode and currentMode is only
                    // ever given non-null values.
                    val mode = currentMode!!
                    if (ConfigRepository.isGameTimerEnabled()) {
                        AnalyticsManager.analytics.trackScreen("eng_modes_%s".format(mode), emptyMap(), emptySet())
                    }
                }
            }
        }
    }

    companion object
}
