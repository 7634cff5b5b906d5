package de.dralelia.multiplication.table.ui.other_games.memo

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import de.dralelia.multiplication.table.R
import unnamed.MemoSessionFactory

/** The Power Memo playing screen's base: its layout and its view model, made from the start state in the arguments. */
abstract class BaseMemoPlayingFragment : Fragment(R.layout.fragment_power_memo) {

    val viewModel: PowerMemoViewModel by viewModels { MemoSessionFactory(this, 2).invoke() as ViewModelProvider.Factory }
}
