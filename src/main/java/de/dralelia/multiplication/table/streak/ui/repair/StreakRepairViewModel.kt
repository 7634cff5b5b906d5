/*
 * Holds the state for the streak repair screen. StreakRepairClickListener reads repairEnabled and
 * videoWatched and writes the Event-wrapped LiveData fields, which the screen observes. The streak
 * data comes from the shared StreakManager.
 */
package de.dralelia.multiplication.table.streak.ui.repair

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.streak.ui.BaseStreakCalendarViewModel
import javax.inject.Inject
import unnamed.LazyAppValueProvider

@HiltViewModel
class StreakRepairViewModel @Inject constructor(
    application: Application,
    streakManager: StreakManager
) : BaseStreakCalendarViewModel(application,streakManager) {

    // When true, a repair click goes through the internet/video checks instead of repairing directly.
    val repairEnabled: Lazy<Boolean> = lazy(LazyAppValueProvider(14) as () -> Boolean)
    /**
     * Mirrors the manager's lastTrackedFlow for observers.
     */
    val streakLiveData = streakManager.lastTrackedFlow.asLiveData()

    /**
     * Posted after a repair or an invalidation has finished.
     */
    val completionEvent = MutableLiveData<Event<Unit>>()
    val noTooltipEvent = MutableLiveData<Event<Unit>>()
    val noVideoEvent = MutableLiveData<Event<Unit>>()

    /**
     * Carries the localized text chosen for the NO_INTERNET or NO_VIDEO case.
     */
    val messageEvent = MutableLiveData<Event<String>>()
    /**
     * Starts false, so while repairEnabled is true a repair click cannot reach NO_TOOLTIP until
     * this is set to true.
     */
    val videoWatched = MutableLiveData(false)

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.StreakRepairScreen.instance

    enum class TooltipType {
        NO_INTERNET, NO_VIDEO, NO_TOOLTIP
    }
}
