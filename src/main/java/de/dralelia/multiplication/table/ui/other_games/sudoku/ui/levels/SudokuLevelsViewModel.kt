/*
 * Builds the rows for the Sudoku level screen: loadData maps every SudokuMode to a
 * SudokuLevelViewItem holding its best score and, when a saved session exists, that session's
 * current time, then publishes the list through levelItems. Card clicks from the adapter arrive in
 * onLevelClick and go out as an Event on selectedLevel. A preferences listener is registered when
 * the view model is created and unregistered in onCleared.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.aldatra.utils.Event

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.sudoku.SudokuMode
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels.model.SudokuLevelViewItem
import de.dralelia.multiplication.table.ui.other_games.sudoku.utils.SudokuUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils

import kotlinx.coroutines.launch

class SudokuLevelsViewModel(application: Application) : BaseViewModel(application), LevelsClickListeners {

    val title = MutableLiveData(application.getString(R.string.sudoku_play_title))
    val selectedLevel = MutableLiveData<Event<SudokuMode>>()
    val levelItems = MutableLiveData<List<SudokuLevelViewItem>>()
    val prefsListener = SudokuLevelsPreferenceListener(this)

    init {
        PreferenceUtils.registerListener(prefsListener)
    }

    fun loadData() {
        viewModelScope.launch {
            levelItems.value = SudokuMode.entries.map { sudokuMode ->
                // A saved session exists only for modes that have been started
                val field =
                    PreferenceUtils.prefs.contains("sudoku" + sudokuMode.id + "de.dralelia.game_sudoku.fields")
                if (field) {
                    // If the stored session yields null, currentTime falls back to 0, which the
                    // adapter treats as no game in progress.
                    val session = SudokuUtils.loadSession(sudokuMode)
                    SudokuLevelViewItem(
                        sudokuMode,
                        OtherGameType.SUDOKU.getBestScore(sudokuMode),
                        session?.currentTime ?: 0L,
                    )
                } else {
                    SudokuLevelViewItem(sudokuMode, OtherGameType.SUDOKU.getBestScore(sudokuMode), 0)
                }
            }
        }
    }

    override fun onLevelClick(sudokuMode: SudokuMode) {
        selectedLevel.value = Event(sudokuMode)
    }

    override fun onCleared() {
        super.onCleared()
        // Undoes the registration from init, so the listener built with this view model is no
        // longer registered once the view model is cleared.
        PreferenceUtils.unregisterListener(prefsListener)
    }
}
