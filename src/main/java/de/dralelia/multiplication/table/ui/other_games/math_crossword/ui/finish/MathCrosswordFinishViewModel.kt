/*
 * Backs the crossword finish screen. When it is created, it records the streak once and posts that
 * result paired with a fixed score of 3.0f. onRestartClick resets the stored crossword progress
 * and then posts the event that makes the activity reopen the crossword.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordDataSourceRepository
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MathCrosswordFinishViewModel @Inject constructor(
    application: Application,
    private val streakManager: StreakManager
) : BaseViewModel(application) {

    val eventLiveData = MutableLiveData<Event<Unit>>()

    /**
     * Created on first use, so the repository is only built when restart is clicked.
     */
    private val repository by lazy {
        MathCrosswordDataSourceRepository(application)
    }

    /**
     * This runs once per view model instance, so recreating the activity after a configuration
     * change does not track the streak again.
     */
    init {
        viewModelScope.launch {
            trackStreakResultEvent.postValue(Event(streakManager.trackStreak() to 3.0f))
        }
    }

    fun onRestartClick() {
        viewModelScope.launch {
            repository.resetProgress()
            // Posted only after resetProgress() returns, so the reopened crossword sees the reset
            // progress.
            eventLiveData.postValue(Event(Unit))
        }
    }

    override fun getMonitoringScreen(): MonitoringScreen {
        return MonitoringScreen.MathCrosswordFinishScreen.instance
    }
}
