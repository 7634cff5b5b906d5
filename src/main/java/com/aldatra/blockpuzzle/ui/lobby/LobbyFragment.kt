/*
 * Shows the block-puzzle lobby. While the view is at least STARTED it collects LobbyViewModel's
 * uiState and writes the level, objective, stars and best score into the layout's text views, and
 * picks the play button's label. A play tap reads the view model's current state rather than the
 * last rendered one and, unless still loading, asks the host activity to open the game with the
 * tutorial flag. Each resume logs the lobby screen and calls refresh on the view model.
 */
package com.aldatra.blockpuzzle.ui.lobby

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.aldatra.blockpuzzle.BlockPuzzle
import com.aldatra.blockpuzzle.R
import com.aldatra.blockpuzzle.analytics.MonitoringScreen
import com.aldatra.blockpuzzle.level.Objective
import com.aldatra.blockpuzzle.ui.BlockPuzzleNavigator
import kotlinx.coroutines.launch
import unnamed.ViewClickListener

/** The lobby: level, goal, stars and best score; play opens the game (the tutorial first, until done). */
class LobbyFragment : Fragment(R.layout.bp_fragment_lobby) {

    @JvmField
    val viewModel: Lazy<LobbyViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.closeButton).setOnClickListener(ViewClickListener(this, 26))
        view.findViewById<View>(R.id.playButton).setOnClickListener {
            val state = viewModel.value.uiState.value
            // A tap while loading does nothing, and the as? cast turns a host that is not a
            // BlockPuzzleNavigator into a no-op instead of a crash.
            if (!state.loading) (activity as? BlockPuzzleNavigator)?.showGame(state.tutorialPending)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below STARTED and starts
            // again on each start, so render only runs on a started view; the view's lifecycle
            // scope cancels the loop when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.value.uiState.collect { render(view, it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BlockPuzzle.logEvent(MonitoringScreen.BlockPuzzleLobbyScreen)
        // Level, stars and the save may have changed in the game.
        viewModel.value.refresh()
    }

    private fun render(view: View, state: LobbyUiState) {
        // A loading state leaves the previously rendered texts in place.
        if (state.loading) return
        view.findViewById<TextView>(R.id.levelText).text = getString(R.string.bp_level_badge, state.level)
        view.findViewById<TextView>(R.id.objectiveText).text = when (val o = state.objective) {
            is Objective.ReachScore -> getString(R.string.bp_lobby_goal_score, o.target)
            is Objective.CollectCrystals -> getString(R.string.bp_lobby_goal_crystals, o.count)
            is Objective.SurviveMoves -> getString(R.string.bp_lobby_goal_survive, o.moves)
            // With no objective the goal text is blank.
            null -> ""
        }
        view.findViewById<TextView>(R.id.starsText).text = getString(R.string.bp_lobby_stars, state.totalStars)
        view.findViewById<TextView>(R.id.highScoreText).text = getString(R.string.bp_lobby_high_score, state.highScore)
        view.findViewById<TextView>(R.id.playButton).setText(
            when {
                // A pending tutorial takes precedence over a saved game: with both true the button
                // shows the tutorial badge, and with neither it reads play.
                state.tutorialPending -> R.string.bp_tutorial_badge
                state.hasSavedGame -> R.string.bp_continue_action
                else -> R.string.bp_play
            }
        )
    }
}
