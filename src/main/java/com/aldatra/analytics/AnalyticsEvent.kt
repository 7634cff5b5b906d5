package com.aldatra.analytics

/**
 * One analytics record: its [type] picks the Analytics call it goes through, [excluded] names the
 * drivers that must not get it.
 */
data class AnalyticsEvent(
    val type: Type,
    val name: String,
    val params: Map<String, Any?> = emptyMap(),
    val excluded: Set<AnalyticsDriverType> = emptySet(),
) {
    enum class Type { ACTION, EVENT, SCREEN }
}
