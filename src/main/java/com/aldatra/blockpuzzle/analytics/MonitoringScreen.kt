/*
 * Turns block puzzle screens into analytics screen reports: each object passes a Screen constant,
 * whose string form becomes the name of an AnalyticsEvent of type SCREEN.
 */
package com.aldatra.blockpuzzle.analytics

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

sealed class MonitoringScreen(screen: Screen) : Monitoring {

    data object BlockPuzzleLobbyScreen : MonitoringScreen(
        screen = Screen.BLOCK_PUZZLE_LOBBY,
    )

    data object BlockPuzzleGameplayScreen : MonitoringScreen(
        screen = Screen.BLOCK_PUZZLE_GAMEPLAY,
    )

    data object BlockPuzzleWinScreen : MonitoringScreen(
        screen = Screen.BLOCK_PUZZLE_WIN,
    )

    data object BlockPuzzleLoseScreen : MonitoringScreen(
        screen = Screen.BLOCK_PUZZLE_LOSE,
    )

    /**
     * Computed once per object from Screen.toString, so BLOCK_PUZZLE_WIN yields
     * scr_block_puzzle_win. Screen reports always carry an empty params map.
     */
    private val screenName = screen.toString()

    override fun toAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(
            type = AnalyticsEvent.Type.SCREEN,
            name = screenName,
            params = emptyMap(),
            emptySet(),
        )

}
