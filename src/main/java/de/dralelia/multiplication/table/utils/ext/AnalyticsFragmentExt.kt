/*
 * Lets a fragment send an analytics event through the shared AnalyticsManager; sendEvent and
 * trackEvent are other names for the same call.
 */
package de.dralelia.multiplication.table.utils.ext

import androidx.fragment.app.Fragment
import com.aldatra.analytics.AnalyticsEvent
import de.dralelia.multiplication.table.analytics.AnalyticsManager

fun Fragment.logEvent(event: AnalyticsEvent) {
    AnalyticsManager.analytics.logEvent(event)
}

fun Fragment.sendEvent(event: AnalyticsEvent) = logEvent(event)

fun Fragment.trackEvent(event: AnalyticsEvent) = logEvent(event)
