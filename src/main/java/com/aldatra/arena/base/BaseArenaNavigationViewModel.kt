/*
 * Base for the arena view models. navigate and onTaskCompleted wrap a value in a new Event and set
 * it on LiveData for the fragment. logAction, trackEvent, trackMonitoring and sendMonitoring all
 * pass Monitoring objects to arenaExternalManager.log.
 */
package com.aldatra.arena.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.aldatra.analytics.Monitoring
import com.aldatra.arena.analytics.MonitoringScreen
import com.aldatra.arena.external.ArenaExternalManager
import com.aldatra.utils.Event

/**
 * The arena screens' view model: navigation ([navigationEvent], followed by BaseArenaFragment),
 * analytics through [arenaExternalManager], and the screen reported once shown ([initEvent]).
 */
abstract class BaseArenaNavigationViewModel(
    application: Application,
    val arenaExternalManager: ArenaExternalManager
) : AndroidViewModel(application) {

    val initEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    val navigationEvent: MutableLiveData<Event<NavDirections>> = MutableLiveData()

    val completedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    open val screenToMonitor: MonitoringScreen? = null

    fun navigate(directions: NavDirections) {
        // Setting value must happen on the main thread, and each call wraps the directions in a
        // new Event.
        navigationEvent.value = Event(directions)
    }

    fun logAction(monitoring: Monitoring) = arenaExternalManager.log(monitoring)

    fun trackEvent(monitoring: Monitoring) = arenaExternalManager.log(monitoring)

    fun trackMonitoring(monitoring: Monitoring) = arenaExternalManager.log(monitoring)

    fun onTaskCompleted() {
        completedEvent.value = Event(Unit)
    }

    fun sendMonitoring() {
        // Subclasses override screenToMonitor; the base value of null sends nothing.
        screenToMonitor?.let { arenaExternalManager.log(it) }
    }
}
