/*
 * Builds the navigation actions that leave the gameplay screen: one to a hint screen carrying a
 * level and a game, and one to a levels screen carrying only the game. The action classes are
 * private, so callers obtain them only through the companion factory methods. Each action pairs a
 * resource action id with a Bundle under the keys "gameLevel" and "jsGame", the same keys
 * GamePlayFragmentArgs.fromBundle reads.
 */
package de.dralelia.multiplication.table.ui.brainover.gameplay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel
import java.io.Serializable

class GamePlayFragmentDirections {
    /**
     * The private constructor means no instance is ever made, and all access goes through the
     * companion.
     */
    private constructor() {}

    /**
     * As a data class, two hint actions with equal level and game compare and hash equal.
     */
    private data class ActionGamePlayFragmentToHintFragment(
        val gameLevel: GameLevel,
        val jsGame: JsGame
    ) : NavDirections {
        override val actionId: Int = R.id.action_gamePlayFragment_to_hintFragment

        /**
         * @return A [Bundle] holding the navigation arguments.
         */
        override val arguments: Bundle get() {
            // A new Bundle is built on every read of arguments, so a caller that changes one does
            // not affect later reads.
            val __result: Bundle = Bundle()
            // Parcelable is tested first, so a type that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(GameLevel::class.java)) {
                __result.putParcelable("gameLevel", this.gameLevel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GameLevel::class.java)) {
                __result.putSerializable("gameLevel", this.gameLevel as Serializable)
            } else {
                throw java.lang.UnsupportedOperationException(
                    GameLevel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The game goes straight to putSerializable with no branch, which compiles only
            // because JsGame is Serializable.
            __result.putSerializable("jsGame", this.jsGame)
            return __result
        }
    }

    private data class ActionGamePlayFragmentToLevelsFragment(
        val jsGame: JsGame
    ) : NavDirections {
        override val actionId: Int = R.id.action_gamePlayFragment_to_levelsFragment

        /**
         * @return A [Bundle] holding the navigation arguments.
         */
        override val arguments: Bundle get() {
            val __result: Bundle = Bundle()
            // This uses the same Parcelable-then-Serializable order as the hint action, so a
            // Parcelable JsGame would be stored as Parcelable here.
            if (Parcelable::class.java.isAssignableFrom(JsGame::class.java)) {
                __result.putParcelable("jsGame", this.jsGame as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(JsGame::class.java)) {
                __result.putSerializable("jsGame", this.jsGame as Serializable)
            } else {
                throw java.lang.UnsupportedOperationException(
                    JsGame::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return __result
        }
    }

    companion object {
        fun actionGamePlayFragmentToHintFragment(
            gameLevel: GameLevel,
            jsGame: JsGame
        ): NavDirections {
            return de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragmentDirections.ActionGamePlayFragmentToHintFragment(
                gameLevel,
                jsGame
            )
        }

        /**
         * This action carries only the game, so the levels screen receives no level.
         */
        fun actionGamePlayFragmentToLevelsFragment(jsGame: JsGame): NavDirections {
            return de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragmentDirections.ActionGamePlayFragmentToLevelsFragment(
                jsGame
            )
        }
    }
}
