/*
 * Draws the Power Memo board from the view model's ui LiveData. Each update sets the level and
 * score texts, the card lock and the hint button, and opens or closes cards according to the round
 * step. Card taps go to the listener made by CellCollector. A game-over event opens
 * OtherGameOverActivity. Its OK result restarts the game through the view model, and any other
 * result finishes the activity. onResume reports the screen to the view model.
 */
package de.dralelia.multiplication.table.ui.other_games.memo

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.core.OtherGameOverActivity
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInfo
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInitialStateGame
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoUIState
import de.dralelia.multiplication.table.ui.other_games.memo.view.PowerMemoView
import unnamed.CellCollector

/** The Power Memo board: it turns the cards as the view model's round goes. */
@AndroidEntryPoint
class PowerMemoGameFragment : Hilt_PowerMemoGameFragment() {

    /**
     * Holds the board last given to the view. A ui update with an equal board, compared as a data
     * class, leaves the view's cards as they are.
     */
    private var shownInfo: PowerMemoInfo? = null

    /** Play again restarts from the first round; the menu leaves the game. */
    private val gameOverLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.restart() else requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val memoView = view.findViewById<PowerMemoView>(R.id.memoView)
        val levelText = view.findViewById<TextView>(R.id.tvLevel)
        val scoreText = view.findViewById<TextView>(R.id.tvScore)
        @Suppress("UNCHECKED_CAST")
        memoView.onCellClickedListener = CellCollector(this, 6) as (PowerMemoInfo, Int, Int) -> Unit
        // Cleared on every new view, so the first ui value, even one replayed after a view
        // recreation, always sets the board on the fresh PowerMemoView.
        shownInfo = null
        updateHintsCount()
        viewModel.ui.observe(viewLifecycleOwner) { ui ->
            if (ui.info != shownInfo) {
                shownInfo = ui.info
                memoView.info = ui.info
            }
            // The view model counts rounds from 0, so round 0 is shown as level 1.
            levelText.text = getString(R.string.power_memo_level, ui.level + 1)
            scoreText.text = getString(R.string.other_game_over_score, ui.score.toString())
            // Taps are allowed only in SOLVING, and the hint button follows the same lock.
            memoView.locked = ui.state != PowerMemoUIState.SOLVING
            setHintEnabled(!memoView.locked)
            when (ui.state) {
                PowerMemoUIState.MEMORIZING, PowerMemoUIState.GAME_OVER -> memoView.openCorrectCells()
                PowerMemoUIState.PREPARING -> memoView.closeOpenedCells()
                else -> Unit
            }
        }
        viewModel.gameOverEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                gameOverLauncher.launch(OtherGameOverActivity.createIntent(requireContext(), it))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    companion object {
        /**
         * The arguments use the same keys as PowerMemoActivity's intent extras.
         */
        fun newInstance(initialState: PowerMemoInitialStateGame, isFromHome: Boolean) = PowerMemoGameFragment().apply {
            arguments = bundleOf("extra_complexity" to initialState, "is_from_home" to isFromHome)
        }
    }
}
