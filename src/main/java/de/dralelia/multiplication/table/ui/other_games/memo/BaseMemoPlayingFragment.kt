package de.dralelia.multiplication.table.ui.other_games.memo

import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.core.MathHintsRepository
import de.dralelia.multiplication.table.ui.other_games.core.OtherGamesAnalyticsFragment
import de.dralelia.multiplication.table.ui.other_games.memo.view.PowerMemoView
import unnamed.MemoSessionFactory

/** The Power Memo playing screen's base: its layout and its view model, made from the start state in the arguments. */
abstract class BaseMemoPlayingFragment : OtherGamesAnalyticsFragment(R.layout.fragment_power_memo) {

    val viewModel: PowerMemoViewModel by viewModels { MemoSessionFactory(this, 2).invoke() as ViewModelProvider.Factory }
    @JvmField var freeHintsUsed = 0
    @JvmField val hintsRepository = lazy(MemoSessionFactory(this, 0) as () -> MathHintsRepository)
    private val memoView get() = requireView().findViewById<PowerMemoView>(R.id.memoView)
    private val hintView get() = requireView().findViewById<TextView>(R.id.tvHint)

    /** A card to remember that is still closed, while the cards can be picked. */
    private fun hintCell() = memoView.adapter.cells.withIndex().firstOrNull { !memoView.locked && it.value.isCorrect && !it.value.isOpened }

    fun canUseHint() = hintCell() != null

    fun setHintEnabled(enabled: Boolean) {
        hintView.isEnabled = enabled
    }

    /** Turns one card to remember, as a tap on it would. */
    fun useHint() {
        hintCell()?.let { memoView.adapter.cellTouchListener!!.invoke(it.value, it.index) }
    }

    fun updateHintsCount() = bindHint(hintView, hintsRepository.value.hintsCount, freeHintsUsed, 0)
}
