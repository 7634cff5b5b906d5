package com.aldatra.analytics

/** What the shared modules (ads, banners) need of the app's analytics: logging an event. */
interface AnalyticsManagerInterface {
    fun logEvent(event: AnalyticsEvent)
}
