/*
 * Records through the repository that the tutorial has been shown.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

internal suspend fun SockToSockViewModel.dismissTutorial() {
    repository.markTutorialShown()
}
