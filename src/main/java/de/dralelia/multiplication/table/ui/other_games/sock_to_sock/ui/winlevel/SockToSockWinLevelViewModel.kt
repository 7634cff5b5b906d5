/*
 * Supplies the sock game's win screen with a streak result. When created, it calls
 * streakManager.trackStreak once in viewModelScope and publishes the result as an Event that the
 * activity consumes, paired with a durability of 1.0.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.streak.manager.StreakManager
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SockToSockWinLevelViewModel @Inject constructor(
    application: Application,
    private val streakManager: StreakManager
)  : BaseViewModel(application)  {

    val gameFinishedLiveData = MutableLiveData<Event<Pair<StreakManager.TrackStreakResult, Float>>>()

    init {
        viewModelScope.launch {
            // The value is set on viewModelScope's main dispatcher. Since the view model outlives
            // configuration changes, the streak is tracked once per view model, not once per
            // recreated activity.
            gameFinishedLiveData.value = Event(streakManager.trackStreak() to 1.0f)
        }
    }
    override fun getMonitoringScreen(): MonitoringScreen {
        return MonitoringScreen.SockToSockWinLevelScreen.instance
    }
}
