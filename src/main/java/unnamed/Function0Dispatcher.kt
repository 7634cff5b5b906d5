/*
 * Packs one target object and a kind code into a zero-argument function whose body is picked on
 * each call by the kind. Some kinds build an adapter around the target's view model, some read a
 * value from an intent or fragment arguments, and some act on the target and return Unit. Kinds 13
 * and 16 invoke another dispatcher held as the target, so dispatchers can be chained. Both fields
 * are read-only, so one instance runs the same branch on every call.
 */
package unnamed

import com.aldatra.remoteconfig.localdebugconfig.ui.ConfigAdapter
import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivity
import de.dralelia.multiplication.table.ui.exercises.MoreExercisesFragment
import de.dralelia.multiplication.table.ui.exercises.adapter.MoreExercisesAdapter
import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnActivity
import de.dralelia.multiplication.table.ui.learn.adapter.MultiplicationTableRecyclerAdapter
import de.dralelia.multiplication.table.ui.learn.details.MultiplicationTableDetailsLearnActivity
import de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintHostActivity
import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoGameFragment
import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.manager.QuestManager
import de.dralelia.multiplication.table.ui.test.PlayingQuickGameProgressTestFragment

/**
 * A single [Function0] implementation that runs one of several lambda bodies, selected by [kind].
 */
class Function0Dispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each branch casts target to the type that branch expects, so a kind paired with the
        // wrong target throws ClassCastException. Any kind outside these falls to the last branch
        // and is cast to QuestManager.
        return when (kind.toInt()) {
            // Kinds 0 and 4 return a new adapter on each call, built from the view model the
            // target holds at call time.
            0 -> ConfigAdapter((target as LocalDebugConfigActivity).viewModel)
            2 -> (target as MathSprintHostActivity).finish()
            4 -> MoreExercisesAdapter((target as MoreExercisesFragment).viewModel)
            // Returns 1 when the intent carries no "multiply" extra.
            6 -> (target as MultiplicationTableDetailsLearnActivity).intent.getIntExtra(
                "multiply",
                1
            )

            7 -> {
                val activity = target as MultiplicationTableLearnActivity
                MultiplicationTableRecyclerAdapter(
                    activity.viewModel,
                    activity.showAd
                )
            }

            // Runs the nested dispatcher and drops its result, so this kind always yields Unit
            // whatever the inner one returns.
            13 -> {
                (target as Function0Dispatcher)()
                Unit
            }
            15 -> {
                (target as PlayingQuickGameProgressTestFragment).resetIfAdded()
                Unit
            }
            16 -> {
                (target as Function0Dispatcher)()
                Unit
            }
            // requireArguments throws if the fragment has no arguments, and a missing
            // "is_from_home" key reads as false.
            19 -> (target as PowerMemoGameFragment).requireArguments().getBoolean("is_from_home")
            else -> (target as QuestManager).let {
                QuestDataSourceRepository.Companion.getInstance(it.context)
            }

        }
    }
}
