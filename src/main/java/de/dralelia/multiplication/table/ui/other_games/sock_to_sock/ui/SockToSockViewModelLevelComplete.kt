/*
 * Posts a points event holding the tracked streak and a 1.0f factor when scoreBoardLazy is false;
 * otherwise posts an error event.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event

internal class SockToSockViewModelLevelComplete(
    private val viewModel: SockToSockViewModel,
) {
    suspend operator fun invoke() {
        if (!viewModel.scoreBoardLazy.value) {
            // Track streak using StreakManager
            val streak = viewModel.streakManager.trackStreak()

            viewModel.pointsEvent.postValue(Event(streak to 1.0f))
        } else {
            // The error carries level + 1, so level 4 posts 5.
            viewModel.errorEvent.postValue(Event(viewModel.level + 1))
        }
    }
}
