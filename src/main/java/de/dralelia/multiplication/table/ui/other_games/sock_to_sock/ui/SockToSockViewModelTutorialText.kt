/*
 * Builds the booster tutorial text from the configured booster time and a localized seconds label,
 * then posts it on tutorialStartEvent.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.app.Application
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.config.ConfigRepository

internal class SockToSockViewModelTutorialText(
    private val application: Application,
    private val viewModel: SockToSockViewModel,
) {
    suspend operator fun invoke() {
        // Without a config, the booster time falls back to 15 seconds.
        val boosterTimeSeconds = ConfigRepository.sockToSockModeConfig?.boosterTime ?: 15
        val timeText = application.getString(R.string.sock_to_sock_seconds)
        // Post the booster time text, e.g. "+15 <seconds>"
        viewModel.tutorialStartEvent.postValue("+$boosterTimeSeconds $timeText")
    }
}
