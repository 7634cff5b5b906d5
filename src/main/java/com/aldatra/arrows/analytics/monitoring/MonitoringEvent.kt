/*
 * Defines a closed set of monitoring events for the arrows game screens and the add-booster
 * screen, each of which converts itself into an AnalyticsEvent. Each data object passes an Event
 * member to the base constructor after an apply block sets a screen and calls markAsButton. The
 * base class reads that member's string form once and stores it. toAnalyticsEvent later reports
 * that stored name with type EVENT.
 */
package com.aldatra.arrows.analytics.monitoring

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

/**
 * Because the class is sealed, only the data objects nested here extend it, so callers can match
 * on them exhaustively. The event property keeps a reference to the member that was passed in,
 * while eventName keeps its string form from construction time.
 */
sealed class MonitoringEvent(
    val event: Event,
) : Monitoring {
    /**
     * This map is always empty, because it is a val that is not open and is set to mapOf(), so
     * every reported event carries no parameters.
     */
    val params: Map<String, Any> = mapOf()

    /**
     * The reported name is what event.toString() returned when this object was constructed,
     * right after the subclass's apply block has run.
     */
    private val eventName: String = event.toString()

    /**
     * Builds a new AnalyticsEvent on each call from the stored name and the empty params, and
     * passes an empty set as the last argument.
     */
    override fun toAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(
            AnalyticsEvent.Type.EVENT,
            eventName,
            params,
            setOf()
        )

    /**
     * A data object is initialized on first access. Its apply block, and so its eventName,
     * therefore run only when the object is first referenced.
     */
    data object ClickArrowsChooseLanguageBack :
        MonitoringEvent(Event.BACK.apply { setScreen(Screen.ARROWS_CHOOSE_LANGUAGE); markAsButton() })

    data object ClickArrowsGameplayHome :
        MonitoringEvent(Event.HOME.apply { setScreen(Screen.ARROWS_GAMEPLAY); markAsButton() })

    data object ClickArrowsGameplaySettings :
        MonitoringEvent(Event.SETTINGS.apply { setScreen(Screen.ARROWS_GAMEPLAY); markAsButton() })

    data object ClickArrowsLoseClose :
        MonitoringEvent(Event.CLOSE.apply { setScreen(Screen.ARROWS_OUT_OF_LIVES); markAsButton() })

    data object ClickArrowsLoseRestart :
        MonitoringEvent(Event.RESTART.apply { setScreen(Screen.ARROWS_OUT_OF_LIVES); markAsButton() })

    data object ClickArrowsLoseRestore :
        MonitoringEvent(Event.RESTORE.apply { setScreen(Screen.ARROWS_OUT_OF_LIVES); markAsButton() })

    /**
     * ClickArrowsLoseClose and ClickAddBoosterClose also configure Event.CLOSE, but with other
     * screens. This object's name is whatever toString returns right after its own apply block.
     */
    data object ClickArrowsOutOfAttemptsClose :
        MonitoringEvent(Event.CLOSE.apply { setScreen(Screen.ARROWS_OUT_OF_ATTEMPTS); markAsButton() })

    data object ClickArrowsOutOfAttemptsRestart :
        MonitoringEvent(Event.RESTART.apply { setScreen(Screen.ARROWS_OUT_OF_ATTEMPTS); markAsButton() })

    data object ClickArrowsOutOfAttemptsRestore :
        MonitoringEvent(Event.RESTORE.apply { setScreen(Screen.ARROWS_OUT_OF_ATTEMPTS); markAsButton() })

    /**
     * ClickArrowsChooseLanguageBack also configures Event.BACK, with ARROWS_CHOOSE_LANGUAGE. Each
     * of the two objects captures its own name when it is constructed.
     */
    data object ClickArrowsSettingsBack :
        MonitoringEvent(Event.BACK.apply { setScreen(Screen.ARROWS_SETTINGS); markAsButton() })

    data object ClickArrowsSettingsLanguage :
        MonitoringEvent(Event.LANGUAGE.apply { setScreen(Screen.ARROWS_SETTINGS); markAsButton() })

    data object ClickArrowsSettingsMusic :
        MonitoringEvent(Event.MUSIC.apply { setScreen(Screen.ARROWS_SETTINGS); markAsButton() })

    data object ClickArrowsSettingsPrivacyPolicy :
        MonitoringEvent(Event.PRIVACY_POLICY.apply { setScreen(Screen.ARROWS_SETTINGS); markAsButton() })

    data object ClickArrowsSettingsRateUs :
        MonitoringEvent(Event.RATE_US.apply { setScreen(Screen.ARROWS_SETTINGS); markAsButton() })

    data object ClickArrowsSettingsSound :
        MonitoringEvent(Event.SOUND.apply { setScreen(Screen.ARROWS_SETTINGS); markAsButton() })

    data object ClickArrowsSettingsTermsOfUse :
        MonitoringEvent(Event.TERMS_OF_USE.apply { setScreen(Screen.ARROWS_SETTINGS); markAsButton() })

    data object ClickArrowsSettingsVibration :
        MonitoringEvent(Event.VIBRATION.apply { setScreen(Screen.ARROWS_SETTINGS); markAsButton() })

    data object ClickArrowsWinLevelNext :
        MonitoringEvent(Event.NEXT.apply { setScreen(Screen.ARROWS_WIN_LEVEL); markAsButton() })

    data object ClickArrowsWinLevelX2 :
        MonitoringEvent(Event.X2.apply { setScreen(Screen.ARROWS_WIN_LEVEL); markAsButton() })

    /**
     * The three add-booster events use Screen.ARROWS_ADD_BOOSTER and go through the same setScreen
     * and markAsButton steps as the arrows events.
     */
    data object ClickAddBoosterClose :
        MonitoringEvent(Event.CLOSE.apply { setScreen(Screen.ARROWS_ADD_BOOSTER); markAsButton() })

    data object ClickAddBoosterGetFree :
        MonitoringEvent(Event.GET_FREE.apply { setScreen(Screen.ARROWS_ADD_BOOSTER); markAsButton() })

    data object ClickAddBoosterMaybeLater :
        MonitoringEvent(Event.MAYBE_LATER.apply { setScreen(Screen.ARROWS_ADD_BOOSTER); markAsButton() })
}
