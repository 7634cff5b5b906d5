/*
 * Packs several activity-bound values into one zero-argument function, which the kind byte fixed
 * at construction picks between; the activity supplies every input.
 */
package unnamed

import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel
import de.dralelia.multiplication.table.ui.result.GameResultActivity
import de.dralelia.multiplication.table.ui.result.`GameResultViewModel$Companion$provideFactory$1`
import de.dralelia.multiplication.table.ui.result.GameRewardTitleProviderImpl

class GameResultProvider(
    val activity: GameResultActivity,
    val kind: Byte,
) : Function0<Any?> {
    /**
     * Kind 3 needs both the activity's factory and its game result. Any kind above 3 reads the
     * difficulty extra, which gives null when the intent lacks it.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> GameResultActivity.loadGameResult(activity)
        1 -> GameResultActivity.loadGameType(activity)
        2 -> GameRewardTitleProviderImpl(activity.resources)
        3 -> `GameResultViewModel$Companion$provideFactory$1`(
            activity.gameResultViewModelFactory,
            activity.getGameResult(),
        )
        else -> activity.intent.getSerializableExtra("extra_game_test_difficulty") as ExamplePreviewViewModel.TestDifficulty?
    }

}
