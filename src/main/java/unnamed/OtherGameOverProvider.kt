/*
 * Supplies either the game-over data read from the activity's intent or a ViewModel factory built
 * from that data, chosen by the type byte. The factory reads the data through gameOverLazy, so the
 * extra must be present before it is first read.
 */
package unnamed

import android.os.Parcelable

import de.dralelia.multiplication.table.ui.other_games.core.OtherGameOverActivity
import de.dralelia.multiplication.table.ui.other_games.core.OtherGameOverActivityViewModel
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver

class OtherGameOverProvider(
    val activity: OtherGameOverActivity,
    val type: Byte
) : Function0<Any?> {
    override fun invoke(): Any {
        when (type.toInt()) {
            0 -> {
                // The !! throws when the extra is absent, and the cast throws when it holds
                // another Parcelable type.
                return activity.intent.getParcelableExtra<Parcelable>("extra_game_over")!! as OtherGameOver
            }

            else -> {
                return OtherGameOverActivityViewModel.provideFactory(
                    activity.otherGameOverViewModelFactory,
                    activity.gameOverLazy.value as OtherGameOver
                )
            }
        }
    }
}
