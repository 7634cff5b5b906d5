/*
 * One analytics back end: its three calls receive events whose params are already text, and it is
 * tagged with its driver type.
 */
package com.aldatra.analytics

/** One analytics back end. */
interface MonitoringDriver<T : AnalyticsDriverType> {
    val driverType: AnalyticsDriverType

    fun trackItemEvent(name: String, params: Map<String, String>)

    fun sendEvent(name: String, params: Map<String, String>)

    fun trackScreen(name: String, params: Map<String, String>)
}
