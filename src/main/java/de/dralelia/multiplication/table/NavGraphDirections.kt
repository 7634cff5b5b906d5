/*
 * Builds navigation directions for three global actions: to the game play screen, the subscription
 * screen and the win-level screen. Callers use the companion factories, each of which returns a
 * NavDirections holding an action id and its values. The private classes turn those values into a
 * Bundle only when arguments is read. Each custom-typed value is stored as Parcelable if its
 * declared class implements that interface, otherwise as Serializable, and reading arguments
 * throws if it implements neither. Equality and hashing cover every carried value.
 */
package de.dralelia.multiplication.table

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to build these
 * directions.
 */
class NavGraphDirections private constructor() {

    /**
     * gameLevel is nullable here, unlike in the win-level action, while jsGame must be present.
     */
    private class ActionGlobalToGamePlayFragment(
        val gameLevel: GameLevel?,
        val jsGame: JsGame,
    ) : NavDirections {

        override val actionId: Int = R.id.action_global_to_gamePlayFragment

        /**
         * This is recomputed on every read: each read fills a new Bundle, so changes to a returned
         * Bundle do not feed back into the action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests the declared class, not the runtime value, so the same branch is
                // taken on every call. The nullable cast lets a null gameLevel be written under
                // its key.
                if (Parcelable::class.java.isAssignableFrom(GameLevel::class.java)) {
                    result.putParcelable("gameLevel", gameLevel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(GameLevel::class.java)) {
                    result.putSerializable("gameLevel", gameLevel as Serializable?)
                } else {
                    // This is reached only when GameLevel implements neither interface, and then
                    // every read of arguments fails before jsGame is written.
                    throw UnsupportedOperationException(GameLevel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // jsGame is non-null, so its casts are non-nullable, unlike the gameLevel casts
                // above.
                if (Parcelable::class.java.isAssignableFrom(JsGame::class.java)) {
                    result.putParcelable("jsGame", jsGame as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JsGame::class.java)) {
                    result.putSerializable("jsGame", jsGame as Serializable)
                } else {
                    throw UnsupportedOperationException(JsGame::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Two actions are equal only when they are the same class and both gameLevel and jsGame
         * match by equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToGamePlayFragment) return false
            if (gameLevel != other.gameLevel) return false
            if (jsGame != other.jsGame) return false
            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a null receiver returns 0, so a null gameLevel with jsGame
            // hashing to 7 gives 31 * 0 + 7 = 7.
            var result = gameLevel.hashCode()
            result = 31 * result + (jsGame.hashCode())
            return result
        }

        override fun toString(): String = "ActionGlobalToGamePlayFragment(gameLevel=$gameLevel, jsGame=$jsGame)"
    }

    /**
     * gameLevelToOpenAfterClose is a plain Int, so it is written without any interface check.
     */
    private class ActionGlobalToSubscriptionFragment(
        val jsGame: JsGame,
        val gameLevelToOpenAfterClose: Int,
    ) : NavDirections {

        override val actionId: Int = R.id.action_global_to_subscriptionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Int is written before the jsGame check, but a throw below still aborts the
                // whole read.
                result.putInt("gameLevelToOpenAfterClose", this.gameLevelToOpenAfterClose)
                if (Parcelable::class.java.isAssignableFrom(JsGame::class.java)) {
                    result.putParcelable("jsGame", jsGame as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JsGame::class.java)) {
                    result.putSerializable("jsGame", jsGame as Serializable)
                } else {
                    throw UnsupportedOperationException(JsGame::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToSubscriptionFragment) return false
            if (jsGame != other.jsGame) return false
            if (gameLevelToOpenAfterClose != other.gameLevelToOpenAfterClose) return false
            return true
        }

        override fun hashCode(): Int {
            var result = jsGame.hashCode()
            // The Int is added unchanged: a jsGame hash of 2 and a level of 5 give 31 * 2 + 5 =
            // 67.
            result = 31 * result + (gameLevelToOpenAfterClose)
            return result
        }

        override fun toString(): String = "ActionGlobalToSubscriptionFragment(jsGame=$jsGame, gameLevelToOpenAfterClose=$gameLevelToOpenAfterClose)"
    }

    /**
     * This has the same shape as the game play action, but gameLevel is non-null, so every cast
     * here is non-nullable.
     */
    private class ActionGlobalToWinLevelFragment(
        val gameLevel: GameLevel,
        val jsGame: JsGame,
    ) : NavDirections {

        override val actionId: Int = R.id.action_global_to_winLevelFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GameLevel::class.java)) {
                    result.putParcelable("gameLevel", gameLevel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GameLevel::class.java)) {
                    result.putSerializable("gameLevel", gameLevel as Serializable)
                } else {
                    throw UnsupportedOperationException(GameLevel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(JsGame::class.java)) {
                    result.putParcelable("jsGame", jsGame as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JsGame::class.java)) {
                    result.putSerializable("jsGame", jsGame as Serializable)
                } else {
                    throw UnsupportedOperationException(JsGame::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToWinLevelFragment) return false
            if (gameLevel != other.gameLevel) return false
            if (jsGame != other.jsGame) return false
            return true
        }

        override fun hashCode(): Int {
            var result = gameLevel.hashCode()
            result = 31 * result + (jsGame.hashCode())
            return result
        }

        override fun toString(): String = "ActionGlobalToWinLevelFragment(gameLevel=$gameLevel, jsGame=$jsGame)"
    }

    companion object {
        /**
         * jsGame comes first here, but the constructor takes gameLevel first, so the factory swaps
         * the order.
         */
        fun toGamePlayFragment(
            jsGame: JsGame,
            gameLevel: GameLevel?,
        ): NavDirections = ActionGlobalToGamePlayFragment(gameLevel, jsGame)

        /**
         * The returned type is the NavDirections interface, so callers cannot reach the private
         * class's fields.
         */
        fun toSubscriptionFragment(jsGame: JsGame, gameLevelToOpenAfterClose: Int):
                NavDirections = ActionGlobalToSubscriptionFragment(jsGame,
            gameLevelToOpenAfterClose)

        /**
         * As in toGamePlayFragment, the arguments are swapped into the constructor's
         * gameLevel-first order.
         */
        fun toWinLevelFragment(
            jsGame: JsGame,
            gameLevel: GameLevel,
        ): NavDirections = ActionGlobalToWinLevelFragment(gameLevel, jsGame)
    }
}
