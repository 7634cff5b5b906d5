package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.Action
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction

internal class SockToSockViewModelAddTime(
    private val viewModel: SockToSockViewModel,
    private val timeMillis: Long
) {

        /**
         * Adds timeMillis to elapsedTime and restarts the timer from the new value. It clears
         * levelStarted so completion can fire again.
         */
        suspend operator fun invoke() {

            val currentLevel = viewModel.level + 1

            val action = Action.SOCK_TO_SOCK_TIME_BOOSTER_USED
            val params = mapOf("level_number" to currentLevel.toString())
            viewModel.logEvent(MonitoringAction.SockToSockTimeBoosterUsed(action, params))
            viewModel.dialogEvent.postValue(Event(Unit))
            // Add time to level
            viewModel.elapsedTime += timeMillis
            // Update timer display immediately
            val elapsedSeconds = viewModel.elapsedTime / 1000L
            // Example: 65000 ms gives 65 seconds, shown through formatTime.
            viewModel.timerText.postValue(SockToSockViewModel.formatTime(elapsedSeconds))
            // Reset the tutorial flag when more than 10 seconds are on the timer
            if (elapsedSeconds > 10L) {
                viewModel.tutorialShown = false
            }

            // Reset level completion flag
            viewModel.levelStarted = false
            // Notify about time addition
            viewModel.timeAddedEvent.postValue(Event(Unit))
            // Restart timer with new elapsed time
            viewModel.timerJob?.cancel()
            viewModel.timerJob = null
            // The old job is cancelled first so it does not keep running next to the new one.
            viewModel.startTimer()

    }
}
