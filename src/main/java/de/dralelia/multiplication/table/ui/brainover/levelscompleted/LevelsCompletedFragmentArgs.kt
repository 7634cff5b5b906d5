package de.dralelia.multiplication.table.ui.brainover.levelscompleted

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import de.dralelia.multiplication.table.ui.brainover.JsGame

/** The game whose levels are all done, from the nav graph's "jsGame" argument. */
data class LevelsCompletedFragmentArgs(val levelsData: JsGame) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LevelsCompletedFragmentArgs(
            requireNotNull(BundleCompat.getSerializable(bundle, "jsGame", JsGame::class.java))
        )
    }
}
