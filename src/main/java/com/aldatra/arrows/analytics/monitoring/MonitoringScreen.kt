/*
 * Represents each tracked screen as a singleton subclass of a sealed type that turns itself into a
 * SCREEN analytics event. Each subclass keeps one shared instance in its companion object, built
 * from a matching Screen constant. toAnalyticsEvent sends the name captured from that constant,
 * with empty params and an empty excluded set. Equality depends only on the subclass, never on the
 * constant passed in.
 */
package com.aldatra.arrows.analytics.monitoring

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

sealed class MonitoringScreen constructor(screen: Screen) : Monitoring {
    /**
     * Captured once at construction from Screen.toString, so a postfix set on the constant
     * afterwards is not reflected here. For example, ARROWS_GAMEPLAY with postfix "_v2" set
     * beforehand yields "scr_arrows_gameplay_v2".
     */
    protected val name: String = screen.toString()
    /**
     * Always empty, since no member here adds entries, so every event carries no parameters.
     */
    private val params: Map<String, Any> = emptyMap()

    /**
     * Builds a new event on every call from the stored name and params, with the type fixed to
     * SCREEN and nothing excluded.
     */
    override fun toAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEvent(
            type = AnalyticsEvent.Type.SCREEN,
            name = name,
            params = params,
            excluded = emptySet()
        )
    }

    class ArrowsGameplayScreen(screen: Screen): MonitoringScreen(screen) {
        /**
         * Any two ArrowsGameplayScreen objects compare equal, even if built from different Screen
         * constants, which keeps equals consistent with the constant hashCode below. The other
         * subclasses follow the same pattern.
         */
        override fun equals(other: Any?): Boolean = this === other || other is ArrowsGameplayScreen

        override fun hashCode(): Int = -1945355999

        override fun toString(): String = "ArrowsGameplayScreen"

        companion object {
            /**
             * Created when the companion is first initialised, so its name reflects the constant's
             * postfix at that moment.
             */
            val instance = ArrowsGameplayScreen(Screen.ARROWS_GAMEPLAY)
        }
    }

    class ArrowsOutOfLivesScreen (screen: Screen): MonitoringScreen(screen) {
        override fun equals(other: Any?): Boolean = this === other || other is ArrowsOutOfLivesScreen

        override fun hashCode(): Int = -594061187

        override fun toString(): String = "ArrowsOutOfLivesScreen"

        companion object {
            val instance = ArrowsOutOfLivesScreen(Screen.ARROWS_OUT_OF_LIVES)
        }
    }

    class ArrowsOutOfAttemptsScreen (screen: Screen): MonitoringScreen(screen) {
        override fun equals(other: Any?): Boolean = this === other || other is ArrowsOutOfAttemptsScreen

        override fun hashCode(): Int = -99950872

        override fun toString(): String = "ArrowsOutOfAttemptsScreen"

        companion object {
            val instance = ArrowsOutOfAttemptsScreen(Screen.ARROWS_OUT_OF_ATTEMPTS)
        }
    }

    class ArrowsAddBoosterScreen (screen: Screen): MonitoringScreen(screen) {
        override fun equals(other: Any?): Boolean = this === other || other is ArrowsAddBoosterScreen

        override fun hashCode(): Int = 578407466

        override fun toString(): String = "ArrowsAddBoosterScreen"

        companion object {
            val instance = ArrowsAddBoosterScreen(Screen.ARROWS_ADD_BOOSTER)
        }
    }

    class ArrowsSettingsScreen (screen: Screen): MonitoringScreen(screen) {
        override fun equals(other: Any?): Boolean = this === other || other is ArrowsSettingsScreen

        override fun hashCode(): Int = 2015901022

        override fun toString(): String = "ArrowsSettingsScreen"

        companion object {
            val instance = ArrowsSettingsScreen(Screen.ARROWS_SETTINGS)
        }
    }

    class ArrowsChooseLanguageScreen (screen: Screen): MonitoringScreen(screen) {
        override fun equals(other: Any?): Boolean = this === other || other is ArrowsChooseLanguageScreen

        override fun hashCode(): Int = -1692586102

        override fun toString(): String = "ArrowsChooseLanguageScreen"

        companion object {
            val instance = ArrowsChooseLanguageScreen(Screen.ARROWS_CHOOSE_LANGUAGE)
        }
    }

    class ArrowsWinLevelScreen (screen: Screen): MonitoringScreen(screen) {
        override fun equals(other: Any?): Boolean = this === other || other is ArrowsWinLevelScreen

        override fun hashCode(): Int = -692755837

        override fun toString(): String = "ArrowsWinLevelScreen"

        companion object {
            val instance = ArrowsWinLevelScreen(Screen.ARROWS_WIN_LEVEL)
        }
    }

    class NotAScreen (screen: Screen): MonitoringScreen(screen) {
        override fun equals(other: Any?): Boolean = this === other || other is NotAScreen

        override fun hashCode(): Int = 1460264671

        override fun toString(): String = "NotAScreen"

        companion object {
            /**
             * Built from Screen.EMPTY, so it still produces a SCREEN event whose name starts with
             * the scr_ prefix.
             */
            val instance = NotAScreen(Screen.EMPTY)
        }
    }
}
