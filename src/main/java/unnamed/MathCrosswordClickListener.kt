/*
 * Handles clicks on the math crossword screen, with the action byte picking one of four
 * behaviours: closing the activity, skipping the level, using a hint, or forwarding to the view
 * model's action handler. Skip, hint and the generic action are ignored while the puzzle is
 * solved, animating or busy. Skip and hint first record a click event. Then, if the tutorial is
 * enabled, they post a message through the view model's LiveData; otherwise they perform the skip
 * or the hint.
 */
package unnamed

import android.view.View
import com.aldatra.utils.AppUtils
import de.dralelia.multiplication.table.analytics.monitoring.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordActivity

class MathCrosswordClickListener(
    val activity: MathCrosswordActivity,
    val action: Byte
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0.toByte() -> activity.finish()
            1.toByte() -> {
                val gameView = activity.binding.gameView
                // The guard runs before tracking, so a click ignored on a solved board or
                // mid-animation records nothing.
                if (gameView.puzzleSolved || gameView.isAnimating || gameView.isBusy()) {
                    return
                }
                val viewModel = activity.viewModel
                // levelIndex is zero-based, so index 0 is reported as level "1".
                val levelNumber = viewModel.levelIndex + 1
                viewModel.track(
                    MonitoringEvent.ClickMathCrosswordSkipLevel(
                        Event.CLICK_SKIP_LEVEL.apply {
                            screen = Screen.MATH_CROSSWORD_GAMEPLAY
                            type = "btn"
                        },
                        params = mapOf("level_number" to levelNumber.toString())
                    )
                )
                // The click above is tracked either way, but with the tutorial enabled the level
                // is not skipped. A message event is posted instead, chosen first by the loading
                // state and then by whether the device is online.
                if (viewModel.isTutorialEnabled()) {
                    if (viewModel.isLoading.value == true) {
                        viewModel.gameStateLiveData
                            .j(com.aldatra.utils.Event(2132019171))
                    } else {
                        viewModel.hintLiveData.j(
                            com.aldatra.utils.Event(
                                if (!AppUtils.isOnline(viewModel.getApplication())) {
                                    2132019324
                                } else {
                                    2132019325
                                }
                            )
                        )
                    }
                } else {
                    // Only this path records the skip action and advances the game through
                    // onLevelPassed.
                    val levelNumber = viewModel.levelIndex + 1
                    viewModel.track(MonitoringAction.MathCrosswordLevelSkip(levelNumber))
                    viewModel.onLevelPassed(true)
                }
            }
            2.toByte() -> {
                val gameView = activity.binding.gameView
                // Adds canShowHint to the skip guard, so no hint click is tracked while no hint is
                // available.
                if (gameView.puzzleSolved || gameView.isAnimating || gameView.isBusy() || !gameView.canShowHint()) {
                    return
                }
                val viewModel = activity.viewModel
                val levelNumber = viewModel.levelIndex + 1
                viewModel.track(
                    MonitoringEvent.ClickMathCrosswordHintLevel(
                        Event.CLICK_HINT.apply {
                            screen = Screen.MATH_CROSSWORD_GAMEPLAY
                            type = "btn"
                        },
                        params = mapOf("level_number" to levelNumber.toString())
                    )
                )
                if (viewModel.isTutorialEnabled()) {
                    if (viewModel.isLoading.value == true) {
                        viewModel.gameStateLiveData
                            .j(com.aldatra.utils.Event(2132019169))
                    } else {
                        viewModel.hintLiveData.j(
                            com.aldatra.utils.Event(
                                if (!AppUtils.isOnline(viewModel.getApplication())) {
                                    2132019324
                                } else {
                                    2132019325
                                }
                            )
                        )
                    }
                } else {
                    val levelNumber = viewModel.levelIndex + 1
                    viewModel.track(MonitoringAction.MathCrosswordLevelHintUsed(levelNumber))
                    // The hint itself is requested by posting a one-shot event carrying Unit on
                    // useHintLiveData.
                    viewModel.useHintLiveData.j(com.aldatra.utils.Event(Unit))
                }
            }
            else -> {
                val gameView = activity.binding.gameView
                // Any action byte other than 0, 1 and 2 lands here; it uses the same three-part
                // guard as skip but records no tracking event.
                if (!gameView.puzzleSolved && !gameView.isAnimating && !gameView.isBusy()) {
                    activity.viewModel.handleActionClick()
                }
            }
        }
    }
}
