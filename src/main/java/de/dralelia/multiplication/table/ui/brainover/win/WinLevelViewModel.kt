/*
 * Decides where the player goes after winning a level. The title is formatted once from the
 * level's 1-based number. onContinueClick reloads the level list and picks the entry after the won
 * one, so the next level carries its current finished flag. Factory builds the model from the game
 * and level it was given.
 */
package de.dralelia.multiplication.table.ui.brainover.win

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.NavGraphDirections
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.levels.BrainOverLevelsManager
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragmentDirections
import kotlinx.coroutines.launch

/**
 * The level just won; continue opens the next level, after the last one the all-done page.
 */
class WinLevelViewModel(
    private val application: Application,
    val jsGame: JsGame,
    val gameLevel: GameLevel
) : BaseNavigationViewModel(application) {

    /**
     * Index 2 shows as level 3.
     */
    val title = MutableLiveData(application.getString(R.string.brainover_level_completed, gameLevel.index + 1))
    val finishEvent = MutableLiveData<Event<Unit>>()

    fun onContinueClick() {
        viewModelScope.launch {
            val levels = BrainOverLevelsManager.getInstance(application, jsGame).getAllLevels()
            // After index 3 comes index 4. After index 4, getOrNull gives null, which takes the
            // levels-screen action instead.
            val next = levels.getOrNull(gameLevel.index + 1)
            if (next == null) {
                navigate(GamePlayFragmentDirections.actionGamePlayFragmentToLevelsFragment(jsGame))
            } else {
                navigate(NavGraphDirections.toGamePlayFragment(jsGame, next))
            }
        }
    }

    class Factory(
        private val application: Application,
        private val jsGame: JsGame,
        private val gameLevel: GameLevel
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            WinLevelViewModel(application, jsGame, gameLevel) as T
    }
}
