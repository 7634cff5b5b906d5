package com.aldatra.analytics

/** The app's analytics: each call goes to every driver not in [excluded]. */
interface Analytics : AnalyticsManagerInterface {

    fun trackEvent(name: String, params: Map<String, String>, excluded: Set<AnalyticsDriverType>)

    fun trackItemEvent(name: String, params: Map<String, String>, excluded: Set<AnalyticsDriverType>)

    fun trackScreen(name: String, params: Map<String, String>, excluded: Set<AnalyticsDriverType>)

    /**
     * Sends [event] by its type: an ACTION as an item event, an EVENT as an event, a SCREEN as a
     * screen. Null params are left out, the others are sent as text.
     */
    override fun logEvent(event: AnalyticsEvent) {
        val params = event.params.entries
            .filter { it.value != null }
            .associate { it.key to it.value.toString() }
        when (event.type) {
            AnalyticsEvent.Type.ACTION -> trackItemEvent(event.name, params, event.excluded)
            AnalyticsEvent.Type.EVENT -> trackEvent(event.name, params, event.excluded)
            AnalyticsEvent.Type.SCREEN -> trackScreen(event.name, params, event.excluded)
        }
    }
}
