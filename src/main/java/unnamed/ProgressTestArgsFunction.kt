/*
 * Lazily supplies values for a game-over activity, one per opcode. Each opcode reads one thing
 * from the activity: a view-model factory built from its injected factory and example count, a
 * value from one of two static helpers, or an intent extra.
 */
package unnamed

import de.dralelia.multiplication.table.ui.test.ProgressTestGameOverActivity
import de.dralelia.multiplication.table.ui.test.ProgressTestGameOverActivityViewModel

class ProgressTestArgsFunction(val activity: ProgressTestGameOverActivity, val opcode: Byte) : () -> Any? {

    override fun invoke() = when (opcode.toInt()) {
        0 -> {
            val assistedFactory = activity.progressTestGameOverViewModelFactory
            val exampleCount = activity.exampleCount
            ProgressTestGameOverActivityViewModel.provideFactory(assistedFactory, exampleCount)
        }

        1 -> ProgressTestGameOverActivity.getComplication(
            activity,
        )

        2 -> ProgressTestGameOverActivity.getTestDifficulty(
            activity,
        )

        // Missing extras fall back to defaults: false for both flags and 0 for result_tag. Opcodes
        // 3, 4 and the else branch each read their extra on every invoke.
        3 -> {
            val companion = ProgressTestGameOverActivity.Companion
            activity.intent.getBooleanExtra("is_separate_game_tag", false)
        }

        4 -> {
            val companion = ProgressTestGameOverActivity.Companion
            activity.intent.getIntExtra("result_tag", 0)
        }

        else -> {
            val companion = ProgressTestGameOverActivity.Companion
            activity.intent.getBooleanExtra("is_high_score_tag", false)
        }
    }
}
