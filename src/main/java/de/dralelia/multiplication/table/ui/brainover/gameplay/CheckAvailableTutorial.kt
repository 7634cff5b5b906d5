/*
 * Launches a coroutine that picks which feature-flagged tutorial to offer from the stored game
 * play count. It then records a monitoring action and posts the tutorial to zoomTutorialEvent,
 * unless sending is off or that tutorial is already posted.
 */
package de.dralelia.multiplication.table.ui.brainover.gameplay

import androidx.lifecycle.viewModelScope
import com.aldatra.jscore.fdtutorial.FDTutorial
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayTutorialViewModel.Companion.TUTORIAL_SHOW_DELAY
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

const val KEY_FD_ZOOM_ENABLED = "is_fd_zoom_tutorial_enabled"
const val KEY_FD_DIFFERENCE_ENABLED = "is_fd_difference_tutorial_enabled"

fun GamePlayViewModel.checkAvailableTutorial(sendEvent: Boolean) {
    viewModelScope.launch {
        val event = zoomTutorialEvent
        val gamePlayCounter = dataStore.gamePlayCounter.first()
        val featureFlagManager = ConfigRepository.featureFlagManager

        val differenceEnabled = featureFlagManager.getValue<Boolean>(KEY_FD_DIFFERENCE_ENABLED)
        // The difference tutorial applies only at counter 0 and zoom at counters 0 and 1. With
        // both flags on, counter 1 leaves only zoom and counter 2 leaves neither.
        val showDifferenceTutorial = differenceEnabled && gamePlayCounter == 0

        val zoomEnabled = featureFlagManager.getValue<Boolean>(KEY_FD_ZOOM_ENABLED)
        val showZoomTutorial = zoomEnabled && gamePlayCounter in 0..1

        val tutorial = tutorialManager.getAvailableTutorial(showDifferenceTutorial, showZoomTutorial)
        // With sendEvent false the lookup still runs, but nothing is tracked or posted.
        if (!sendEvent) return@launch
        // Skips re-posting a tutorial equal to the current content, including a null result when
        // no event exists yet.
        if (tutorial == event.value?.content)
            return@launch
        when (tutorial) {
            is FDTutorial.ZoomTutorial -> {
                // Only zoom waits before tracking and posting; difference is posted at once.
                delay(TUTORIAL_SHOW_DELAY)
                trackMonitoringAction(MonitoringAction.TutorialZoomStart)
            }

            is FDTutorial.DifferenceTutorial -> {
                trackMonitoringAction(MonitoringAction.TutorialDifferenceStart)
            }

            else -> {}
        }
        // A fresh Event is posted even when the tutorial is null but differs from the current one.
        event.value = Event(tutorial)
    }
}
