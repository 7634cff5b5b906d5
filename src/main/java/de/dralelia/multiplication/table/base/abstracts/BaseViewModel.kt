package de.dralelia.multiplication.table.base.abstracts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.aldatra.analytics.Monitoring
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.streak.manager.StreakManager

/**
 * Base of the app's view models: screen analytics, and the ad and streak requests the hosting
 * BaseFragment hands on to its BaseActivity.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /** Each carries the placement name of the full-screen ad. */
    val loadInterstitialEvent = MutableLiveData<Event<String>>()
    val preloadFullScreenAdEvent = MutableLiveData<Event<String>>()
    val showFullScreenAdEvent = MutableLiveData<Event<String>>()

    /** The streak result and the points scored, for the IQ and streak step. */
    val trackStreakResultEvent = MutableLiveData<Event<Pair<StreakManager.TrackStreakResult, Float>>>()

    /** The screen reported each time the screen resumes; null reports nothing. */
    open fun getMonitoringScreen(): MonitoringScreen? = null

    fun onScreenResumed() {
        getMonitoringScreen()?.let { logEvent(it) }
    }

    fun logEvent(monitoring: Monitoring) {
        AnalyticsManager.analytics.logEvent(monitoring.toAnalyticsEvent())
    }

    fun trackEvent(monitoring: Monitoring) = logEvent(monitoring)
}
