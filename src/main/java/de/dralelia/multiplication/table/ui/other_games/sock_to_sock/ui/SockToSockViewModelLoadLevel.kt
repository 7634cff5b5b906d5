/*
 * Reads the stored current level from the repository into viewModel.level, then calls
 * initializeLevel, so level is already set when it runs.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

internal class SockToSockViewModelLoadLevel(
    private val viewModel: SockToSockViewModel,
) {
    suspend operator fun invoke() {
        // Load current level
        viewModel.level = viewModel.repository.getCurrentLevel()
        viewModel.initializeLevel()
    }
}
