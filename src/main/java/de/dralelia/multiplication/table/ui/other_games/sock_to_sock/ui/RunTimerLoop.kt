/*
 * Drives the level countdown from elapsedTime, which holds the remaining milliseconds. It posts
 * navigationEvent once when ten or fewer seconds remain, and scoreEvent once when time is up.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import kotlinx.coroutines.delay
import unnamed.MiscUtils

// Counts down in one-second steps until the time runs out
internal suspend fun SockToSockViewModel.runTimerLoop() {
    while (elapsedTime > 0) {
        // Whole seconds by truncation: 12500 ms shows 12, and 10500 ms shows 10, which triggers
        // the event below.
        val remainingSeconds = elapsedTime / 1000
        timerText.value = SockToSockViewModel.formatTime(remainingSeconds)
        if (remainingSeconds <= 10 && !tutorialShown) {
            tutorialShown = true
            MiscUtils.postEvent(Unit, navigationEvent)
        }
        delay(1000)
        elapsedTime -= 1000
    }
    timerText.value = SockToSockViewModel.formatTime(0)
    resetPendingSelection()
    if (!levelStarted) {
        levelStarted = true
        MiscUtils.postEvent(Unit, scoreEvent)
    }
}
