/*
 * Restarts the current level by running initializeLevel again.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

internal suspend fun SockToSockViewModel.restartLevelBody() {
    initializeLevel()
}
