/*
 * Handles taps on the gameplay screen's buttons, with `mode` selecting the action. Mode 0 pauses
 * the game, modes 1 and 2 both resume it with `true`, and every other value restarts the level. A
 * restart first logs a click event, then either resumes through the open pause menu or restarts
 * the current level directly, reporting the find-differences zoom tutorial's state on the way when
 * it is pending.
 */
package unnamed

import android.view.View
import com.aldatra.jscore.fdtutorial.FDTutorial
import de.dralelia.multiplication.table.analytics.monitoring.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringPayload
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment

/**
 * The fragment supplies the view model that every branch calls, and the view passed to onClick is
 * never read.
 */
class GamePlayClickListener(
    val fragment: GamePlayFragment,
    val mode: Byte
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val gamePlayFragment = fragment
        when (mode.toInt()) {
            0 -> {
                gamePlayFragment.viewModel.pause()
            }

            1 -> {
                gamePlayFragment.viewModel.resume(true)
            }

            2 -> {
                gamePlayFragment.viewModel.resume(true)
            }

            else -> {
                // Restart reads the game and level once so the logged parameters describe the
                // level being left.
                val gamePlayViewModel = gamePlayFragment.viewModel
                val jsGame = gamePlayViewModel.jsGame
                val gameLevel = gamePlayViewModel.gameLevel
                val eventBase = Event.CLICK_RESTART
                eventBase.setScreen(Screen.JS_GAMEPLAY)
                eventBase.setType("btn")
                var map = MonitoringPayload.buildGameLevelParams(jsGame, gameLevel)
                // The event is sent before the pause check, so a restart is logged whichever path
                // follows.
                gamePlayViewModel.sendEvent(MonitoringEvent.ClickRestart(eventBase, map))
                // With the game paused and the pause menu shown, restart goes through resume(false),
                // which closes the menu before the level starts again.
                if (gamePlayViewModel.isPaused.value as Boolean && gamePlayViewModel.isPauseMenuShown.value == true) {
                    gamePlayViewModel.resume(false)
                    return
                } else {
                    if (jsGame == JsGame.FIND_DIFFERENCES) {
                        // A null event or content never matches, so the tutorial state is posted
                        // only while the zoom tutorial is the current tutorial event.
                        val eventVar = gamePlayViewModel.tutorialEvent.value as com.aldatra.utils.Event<*>?
                        val objVar = eventVar?.content
                        val zoomTutorial = FDTutorial.ZoomTutorial
                        if (objVar == zoomTutorial) {
                            val livedata = gamePlayViewModel.tutorialStateEvent
                            val pair = Pair(zoomTutorial, true)
                            livedata.value = com.aldatra.utils.Event(pair)
                        }
                    }
                    // Restarts the level already in `currentLevel` rather than advancing, passing
                    // `false` and `true` as its two flags.
                    gamePlayViewModel.startLevel(gamePlayViewModel.currentLevel, false, true)
                }
            }
        }
    }
}
