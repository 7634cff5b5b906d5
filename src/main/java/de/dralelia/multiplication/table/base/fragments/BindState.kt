/*
 * Ties the log to the view lifecycle, not the fragment's own; call it once the view exists (from
 * onViewCreated on), since viewLifecycleOwner throws when there is no view.
 */
package de.dralelia.multiplication.table.base.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen

/**
 * Reports [screen] each time this fragment's view resumes.
 */
fun Fragment.bindState(screen: MonitoringScreen) {
    // Each call adds one more observer.
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            AnalyticsManager.analytics.logEvent(screen.toAnalyticsEvent())
        }
    })
}
