package com.aldatra.analytics

/** Anything that can be reported as an [AnalyticsEvent]. */
interface Monitoring {
    fun toAnalyticsEvent(): AnalyticsEvent
}
