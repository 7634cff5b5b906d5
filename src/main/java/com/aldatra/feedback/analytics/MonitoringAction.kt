/*
 * Turns each feedback action into an ACTION analytics event named by its eventName, with an empty
 * map and an empty set as its remaining arguments.
 */
package com.aldatra.feedback.analytics

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

/** Feedback screen actions, sent as ACTION-type events. */
sealed class MonitoringAction(val eventName: String) : Monitoring {

    override fun toAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(AnalyticsEvent.Type.ACTION, eventName, emptyMap(), emptySet())

    data object PhotoSelected : MonitoringAction("feedback_photo_selected")
}
