/*
 * Stores nextLevel as the current level through the view model's repository; PairMatch launches
 * this after a level is passed.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

internal class SockToSockViewModelLevelSave(
    private val viewModel: SockToSockViewModel,
    private val nextLevel: Int
) {
    suspend operator fun invoke() {
        viewModel.repository.updateCurrentLevel(nextLevel)
    }
}
