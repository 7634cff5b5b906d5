/*
 * Hilt view model behind the track-day screen. It reports its monitoring screen, turns the streak
 * manager's lastTrackedFlow into LiveData, and raises a one-shot finish event.
 */
package de.dralelia.multiplication.table.streak.ui.track

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.streak.ui.BaseStreakCalendarViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StreakTrackDayViewModel @Inject constructor(
    application: Application,
    streakManager: StreakManager,
) : BaseStreakCalendarViewModel(application, streakManager) {

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.StreakTrackDayScreen.instance

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val streakLiveData = streakManager.lastTrackedFlow.asLiveData()
    val finishEvent = MutableLiveData<Event<Unit>>()

    fun finishScreen() {
        // viewModelScope runs on the main dispatcher, so assigning value here is allowed.
        viewModelScope.launch {
            finishEvent.value = Event(Unit)
        }
    }
}
