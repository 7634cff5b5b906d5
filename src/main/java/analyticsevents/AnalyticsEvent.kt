/*
 * Each hints event fixes a name and its parameters; serialize always wraps them as an app event of
 * type EVENT, never ACTION or SCREEN.
 */
package analyticsevents

import com.aldatra.analytics.AnalyticsEvent as AppAnalyticsEvent

/**
 * The hints library's events; [serialize] gives the app's analytics event.
 */
sealed class AnalyticsEvent(private val name: String, private val params: Map<String, Any?> = emptyMap()) {

    data object FeedbackOpened : AnalyticsEvent("feedback_opened")

    data object HintAdRequested : AnalyticsEvent("hint_ad_requested")

    /**
     * HintUsed(2) carries the parameter hint_number = 2.
     */
    class HintUsed(hintNumber: Int) : AnalyticsEvent("hint_used", mapOf("hint_number" to hintNumber))

    fun serialize(): AppAnalyticsEvent = AppAnalyticsEvent(AppAnalyticsEvent.Type.EVENT, name, params)
}
