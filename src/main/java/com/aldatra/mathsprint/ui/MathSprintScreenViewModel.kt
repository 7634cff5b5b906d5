/*
 * A base view model that logs its screen event at most once per instance, and only once a
 * monitoring value is present. The companion logs any event without that guard.
 */
package com.aldatra.mathsprint.ui

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.aldatra.analytics.Monitoring
import com.aldatra.mathsprint.MathSprint
import com.aldatra.mathsprint.analytics.MonitoringScreen

abstract class MathSprintScreenViewModel(application: Application) : AndroidViewModel(application) {
    var screenTracked = false
    var isCleared = false

    abstract val monitoring: Monitoring?

    open fun trackScreen() {
        if (screenTracked) return
        val monitoring = monitoring ?: return
        // The flag is set only after monitoring is non-null, so a later call can still log if it
        // was null before.
        screenTracked = true
        MathSprint.analytics?.logEvent(monitoring.toAnalyticsEvent())
    }

    /** Runs a dialog button's [action]. */
    fun sendClick(action: () -> Unit) {
        action()
    }

    companion object {
        @JvmStatic
        fun trackMonitoring(monitoring: Monitoring) {
            MathSprint.analytics?.logEvent(monitoring.toAnalyticsEvent())
        }
    }
}
