/*
 * Maps feedback clicks to EVENT analytics events. Fixed clicks carry constant names, while
 * ClickFeedbackButton takes its name from an Event enum whose text depends on earlier setScreen
 * and prepare calls.
 */
package com.aldatra.feedback.analytics

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

/** Feedback screen clicks, sent as EVENT-type events. */
sealed class MonitoringEvent(val eventName: String, val params: Map<String, String> = emptyMap()) : Monitoring {

    override fun toAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(AnalyticsEvent.Type.EVENT, eventName, params)

    data object ClickCloseFeedback : MonitoringEvent("btn_feedback_close")
    data object ClickBackFeedback : MonitoringEvent("btn_feedback_back")
    data object ClickSubmitFeedback : MonitoringEvent("btn_feedback_submit")
    data object ClickAddImageFeedback : MonitoringEvent("btn_feedback_add_image")
    data object ClickRemoveImageFeedback : MonitoringEvent("btn_feedback_remove_image")

    /**
     * The name is read from event.toString() at construction, so setScreen and prepare must be
     * called before this object is built.
     */
    class ClickFeedbackButton(event: Event, params: Map<String, String>) : MonitoringEvent(event.toString(), params)
}

enum class Screen(val id: String) { FEEDBACK_SCREEN("feedback") }

/** A button event; its name is "btn_", the screen id set last, and its own id. */
enum class Event(private val id: String) {
    BUTTON_CLICK("button_click");

    /**
     * Enum constants are single instances, so this screen and type stay shared by every user of
     * BUTTON_CLICK for the whole process.
     */
    private var screen: Screen? = null
    private var type = ""

    fun setScreen(screen: Screen) {
        this.screen = screen
    }

    fun prepare() {
        type = "btn_"
    }

    /**
     * Example: after setScreen(FEEDBACK_SCREEN) and prepare(), the result is
     * "btn_feedback_button_click"; with neither call, the result is just "button_click".
     */
    override fun toString() = "$type${screen?.id?.plus("_") ?: ""}$id"
}
