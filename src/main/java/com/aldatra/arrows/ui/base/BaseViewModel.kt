/*
 * Holds the LiveData channels that screens observe, each wrapping its value in Event so it can be
 * consumed once. navigate and navigateToHome post commands to navigationCommands, which fragments
 * forward to NavigationEventHandler. trackScreen logs the screen from getMonitoringScreen unless
 * it is the NotAScreen default.
 */
package com.aldatra.arrows.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.aldatra.analytics.Monitoring
import com.aldatra.arrows.analytics.monitoring.MonitoringScreen
import com.aldatra.arrows.ui.base.navigation.NavigationCommand
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.streak.manager.StreakManager.TrackStreakResult

/**
 * Base ViewModel providing navigation commands and screen monitoring
 */
abstract class BaseViewModel(
    application: Application,
) : AndroidViewModel(application), ScreenAnalytics {

    val navigationCommands = MutableLiveData<Event<NavigationCommand>>()

    val toastMessages = MutableLiveData<Event<String>>()

    val dialogMessages = MutableLiveData<Event<Unit>>()

    val loadingState = MutableLiveData<Event<String>>()

    val screenState = MutableLiveData<Event<String>>()

    val resultEvents = MutableLiveData<Event<Unit>>()

    val progressUpdates = MutableLiveData<Event<Pair<TrackStreakResult, Float>>>()

    val buttonStates = MutableLiveData<Event<Int>>()

    /**
     * Send monitoring event if analytics is initialized
     */
    fun sendMonitoring(monitoring: Monitoring) {
        // Before the analytics are set up, the event is dropped without error.
        runCatching { AnalyticsManager.analytics }.getOrNull()?.logEvent(monitoring.toAnalyticsEvent())
    }

    /**
     * Subclasses that do not override this return NotAScreen, so trackScreen sends nothing for
     * them.
     */
    open fun getMonitoringScreen(): MonitoringScreen =
        MonitoringScreen.NotAScreen.instance

    /**
     * Navigate using safe args directions
     */
    fun navigate(directions: NavDirections) {
        // Assigning value must happen on the main thread. LiveData keeps only the latest value, so
        // a command not yet delivered is replaced by this one.
        navigationCommands.value = Event(NavigationCommand.To(directions))
    }

    /**
     * Navigate to home
     */
    fun navigateToHome() {
        navigationCommands.value = Event(NavigationCommand.NavigateToHome)
    }

    open fun trackScreen() {
        // A subclass that overrides getMonitoringScreen has its screen logged on every call, which
        // for BaseFragmentDialog means every onResume.
        if (getMonitoringScreen() !is MonitoringScreen.NotAScreen) {
            sendMonitoring(getMonitoringScreen())
        }
    }
}
