/*
 * Handles a booster tap. If the repository grants a free hint, the board's first matching pair is
 * published as a share event. Otherwise the booster event fires only when boosters are enabled,
 * and showAdFailed runs when they are not.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.util.SockBoardGenerator

internal suspend fun SockToSockViewModel.handleBoosterClick(boosterId: Int) {
    val cells = boardCells.value
    // A free hint reveals a matching pair; without one the booster flow takes over
    val hasFreeHint = cells?.let {
        if (repository.consumeOneFreeHintIfAvailable()) {
            shareEvent.value = Event(SockBoardGenerator.findFirstMatchingPair(it))
            true
        } else {
            false
        }
    } ?: false
    // With no board loaded no free hint is consumed, so the booster path runs.
    if (!hasFreeHint) {
        if (boosterEnabled.value == true) {
            boosterEvent.value = Event(boosterId)
        } else {
            showAdFailed()
        }
    }
}
