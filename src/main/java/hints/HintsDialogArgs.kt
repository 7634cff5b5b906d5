/*
 * Rebuilds the dialog arguments from a navigation Bundle: the level as a Parcelable under
 * "gameLevel" and the game as a Serializable under "jsGame".
 */
package hints

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel

/**
 * The hints dialog's arguments, under the keys the gameplay's hint action writes.
 */
data class HintsDialogArgs(val level: GameLevel, val game: JsGame) : NavArgs {

    companion object {
        /**
         * requireNotNull throws IllegalArgumentException when a key is missing or holds another
         * type, so a bad bundle fails right here.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): HintsDialogArgs = HintsDialogArgs(
            requireNotNull(BundleCompat.getParcelable(bundle, "gameLevel", GameLevel::class.java)),
            requireNotNull(BundleCompat.getSerializable(bundle, "jsGame", JsGame::class.java))
        )
    }
}
