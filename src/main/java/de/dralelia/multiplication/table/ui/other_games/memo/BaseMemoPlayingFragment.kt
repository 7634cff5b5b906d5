package de.dralelia.multiplication.table.ui.other_games.memo

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.memo.generator.PowerMemoComplexity
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInitialStateGame

/** The Power Memo playing screen's base: its layout and its view model, made from the start state in the arguments. */
abstract class BaseMemoPlayingFragment : Fragment(R.layout.fragment_power_memo) {

    /** A missing "extra_complexity" starts from a 3x3 board with 3 cards to remember and 2 lives. */
    val initialState: PowerMemoInitialStateGame by lazy {
        arguments?.getParcelable("extra_complexity")
            ?: PowerMemoInitialStateGame(PowerMemoComplexity(3, 3, 3, 2), 0, 0)
    }

    val viewModel: PowerMemoViewModel by viewModels {
        PowerMemoViewModel.PowerMemoViewModelFactory(requireContext().applicationContext as Application, initialState)
    }
}
