package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import com.aldatra.utils.Event
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.SockToSockMode

internal class SockToSockViewModelNextLevel(
    private val viewModel: SockToSockViewModel,
) {
    suspend operator fun invoke() {
        val firebaseConfig = ConfigRepository.sockToSockModeConfig
        // Without config, showAdsAfter is 1, so the interstitial posts from level 0 whenever hints are
        // enabled.
        val showAdsAfter = firebaseConfig?.showInterAfter ?: 1
        // Post interstitial event if hints are enabled and level >= showAdsAfter - 1
        if (viewModel.isHintsEnabled && viewModel.level >= showAdsAfter - 1) {
            viewModel.interstitialEvent.postValue(Event(Unit))
        }

        // Increment level
        val maxLevel = SockToSockMode.HARD.maxLevel
        val nextLevel = viewModel.level + 1

        // If reached max level, post levelFinishedEvent
        if (nextLevel >= maxLevel) {
            // At the last level, level stays unchanged and no new level is initialized.
            viewModel.levelFinishedEvent.postValue(Event(Unit))
        } else {
            viewModel.hintEvent.postValue(Event(Unit))
            viewModel.level = nextLevel
            viewModel.initializeLevel()
        }
    }
}
