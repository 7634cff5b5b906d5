/*
 * Exposes the lobby screen's state as a StateFlow, starting from a loading placeholder that
 * reload() replaces whole. reload() reads the level, stars, high score, tutorial flag and saved
 * game from the repository once, and takes the objective from LevelGenerator. refresh() and
 * debugSetLevel() run it in viewModelScope.
 */
package com.aldatra.blockpuzzle.ui.lobby

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.aldatra.blockpuzzle.data.BlockPuzzleRepository
import com.aldatra.blockpuzzle.level.LevelGenerator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LobbyViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = BlockPuzzleRepository.getInstance(application)

    private val _uiState = MutableStateFlow(
        LobbyUiState(
            loading = true,
            level = 1,
            objective = null,
            totalStars = 0,
            highScore = 0,
            hasSavedGame = false,
            tutorialPending = false,
        )
    )
    val uiState: StateFlow<LobbyUiState> = _uiState.asStateFlow()

    suspend fun reload() {
        // first() reads each flow's current value once, so the state does not follow later changes
        // until refresh() runs again.
        val level = repository.currentLevelFlow.first()
        val objective = LevelGenerator.createLevel(level).objective
        _uiState.value = LobbyUiState(
            loading = false,
            level = level,
            objective = objective,
            totalStars = repository.totalStarsFlow.first(),
            highScore = repository.highScoreFlow.first(),
            hasSavedGame = repository.loadSavedGame()?.level == level,
            tutorialPending = !repository.tutorialCompletedFlow.first(),
        )
    }

    fun refresh() {
        viewModelScope.launch { reload() }
    }

    /** Debug: drop any save and jump to `level`, then refresh the lobby. */
    fun debugSetLevel(level: Int) {
        // The three writes complete in order before reload(), so it sees the new level.
        viewModelScope.launch {
            repository.clearSavedGame()
            repository.setTutorialCompleted()
            repository.setCurrentLevel(level)
            reload()
        }
    }
}
