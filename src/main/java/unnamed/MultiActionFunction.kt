/*
 * Chooses one action by the kind byte: a streak-day icon, a back press forwarded to a subscription
 * view model, or Sudoku view-model creation. Unlisted kinds return Unit.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.brainover.subscription.SubscriptionFragment
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuActivity

class MultiActionFunction(
    val target: Any,
    val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind.toInt()) {
        // Zero or negative counts give the flame icon. For example, 100 gives the milestone and 49
        // gives the flame.
        13 -> {
            val streakDays = input as Int
            // milestone icon every 50 days
            if (streakDays > 0 && streakDays % 50 == 0) R.drawable.ic_streak_milestone else R.drawable.ic_streak_flame
        }
        15 -> {
            (target as SubscriptionFragment).viewModel.onBackPressed()
            Unit
        }
        16 -> SudokuActivity.createViewModel(target as SudokuActivity, input as CreationExtras)
        else -> Unit
    }
}
