/*
 * Drives the screen shown when a streak ends, building on the shared streak calendar base. It
 * exposes the current streak to the view. finishScreen first restarts the streak and only then
 * signals the view through finishEvent.
 */
package de.dralelia.multiplication.table.streak.ui.finish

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
class StreakFinishViewModel @Inject constructor(
    application: Application,
    streakManager: StreakManager,
) : BaseStreakCalendarViewModel(application, streakManager) {

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.StreakFinishScreen.instance

    /**
     * asLiveData collects the manager's flow only while the view is observing it.
     */
    val streakFlow = streakManager.currentStreakFlow.asLiveData()
    val clickEvent = MutableLiveData<Event<Unit>>()
    val finishEvent = MutableLiveData<Event<Unit>>()

    fun finishScreen() {
        viewModelScope.launch {
            // finishEvent is posted after the restart returns, so the view reacts only once the
            // streak has been restarted.
            streakManager.restartCurrentStreak()
            finishEvent.value = Event(Unit)
        }
    }
}
