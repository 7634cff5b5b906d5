/*
 * Defines the block puzzle's click and watch-video analytics events as subtypes of one sealed
 * class, each fixing an Event constant and optional params. Callers hand any subtype to code
 * expecting Monitoring, which calls toAnalyticsEvent to build an AnalyticsEvent of type EVENT.
 */
package com.aldatra.blockpuzzle.analytics

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

sealed class MonitoringEvent(
    val event: Event,
    val params: Map<String, Any> = emptyMap()
) : Monitoring {

    /**
     * The reported name is whatever Event.toString returns, so changing that string changes every
     * event name. The params map is handed over as the params argument.
     */
    override fun toAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(
            type = AnalyticsEvent.Type.EVENT,
            name = event.toString(),
            params = params,
            emptySet()
        )

    /**
     * Singleton events pass no params, so toAnalyticsEvent sends the default empty map for them.
     */
    data object ClickBlockPuzzleBomb : MonitoringEvent(
        event = Event.CLICK_BOMB,
    )

    data object ClickBlockPuzzleSet : MonitoringEvent(
        event = Event.CLICK_SET,
    )

    data object ClickBlockPuzzleBack : MonitoringEvent(
        event = Event.CLICK_BACK,
    )

    data object ClickBlockPuzzlePause : MonitoringEvent(
        event = Event.CLICK_PAUSE,
    )

    data object ClickBlockPuzzlePauseResume : MonitoringEvent(
        event = Event.CLICK_PAUSE_RESUME,
    )

    data object ClickBlockPuzzlePauseHome : MonitoringEvent(
        event = Event.CLICK_PAUSE_HOME,
    )

    data object ClickBlockPuzzlePauseRestart : MonitoringEvent(
        event = Event.CLICK_PAUSE_RESTART,
    )

    data object ClickBlockPuzzleClose : MonitoringEvent(
        event = Event.CLICK_CLOSE
    )

    data object ClickBlockPuzzleFinishRestart : MonitoringEvent(
        event = Event.CLICK_FINISH_RESTART,
    )

    data object ClickBlockPuzzleFinishNext : MonitoringEvent(
        event = Event.CLICK_FINISH_NEXT,
    )

    data object ClickBlockPuzzleLoseHome : MonitoringEvent(
        event = Event.CLICK_LOSE_HOME,
    )

    data object ClickBlockPuzzleWinHome : MonitoringEvent(
        event = Event.CLICK_WIN_HOME,
    )

    /**
     * Unlike the singleton objects, this takes its Event and params from the caller, so one type
     * can report different play events with extra values. Being a plain class, two instances
     * compare by identity, not by content.
     */
    class ClickBlockPuzzlePlay(event: Event, params: Map<String, Any> = emptyMap()) :
        MonitoringEvent(
            event = event,
            params = params
        )

    data object ClickBlockPuzzleWatchVideoBack : MonitoringEvent(
        event = Event.WATCH_VIDEO_BACK
    )

    data object ClickBlockPuzzleWatchVideoSet : MonitoringEvent(
        event = Event.WATCH_VIDEO_SET
    )

    data object ClickBlockPuzzleWatchVideoBomb : MonitoringEvent(
        event = Event.WATCH_VIDEO_BOMB
    )

    companion object
}
