/*
 * Holds the two values a gameplay screen is opened with, a game level and a game, and rebuilds
 * them from a Bundle. fromBundle reads the keys "gameLevel" and "jsGame" in that order. For each
 * key it checks that the key is present, that the type can be stored in a Bundle, and that the
 * value is non-null, and it throws an exception naming the failed check otherwise. equals and
 * hashCode use both values, so two argument sets with the same level and game are equal.
 */
package de.dralelia.multiplication.table.ui.brainover.gameplay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel
import java.io.Serializable

class GamePlayFragmentArgs(
    jsGame: JsGame,
    gameLevel: GameLevel
) : NavArgs {
    private val jsGame: JsGame = jsGame
    private val gameLevel: GameLevel = gameLevel
    fun getJsGame(): JsGame {
        return jsGame
    }

    fun getGameLevel(): GameLevel {
        return gameLevel
    }

    override fun hashCode(): Int {
        // The level is hashed first and then mixed with the game using 31, so a level hash of 2
        // and a game hash of 5 give 31 * 2 + 5 = 67.
        var result: Int = gameLevel.hashCode()
        result = 31 * result + jsGame.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamePlayFragmentArgs) return false
        if (gameLevel != other.gameLevel || jsGame != other.jsGame) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return (("GamePlayFragmentArgs(" + "gameLevel=") + gameLevel) + ", jsGame=" + jsGame + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GamePlayFragmentArgs {
            // The class loader is set before any read so the bundle can resolve this app's
            // Parcelable or Serializable classes when it unpacks the values.
            bundle.setClassLoader(GamePlayFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("gameLevel")) {
                throw IllegalArgumentException("Required argument \"gameLevel\" is missing and does not have an android:defaultValue")
            }
            // This is a runtime check on the class, not on the value, and Java enums pass it
            // because they are Serializable.
            if (!Parcelable::class.java.isAssignableFrom(GameLevel::class.java) &&
                !Serializable::class.java.isAssignableFrom(GameLevel::class.java)
            ) {
                throw UnsupportedOperationException(
                    GameLevel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but mapped to null fails here, with a different message from
            // the missing-key case above.
            val gameLevel = bundle.get("gameLevel") as GameLevel?
                ?: throw IllegalArgumentException("Argument \"gameLevel\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("jsGame")) {
                throw IllegalArgumentException("Required argument \"jsGame\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(JsGame::class.java) &&
                !Serializable::class.java.isAssignableFrom(JsGame::class.java)
            ) {
                throw UnsupportedOperationException(
                    JsGame::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val jsGame = bundle.get("jsGame") as JsGame?
                ?: throw IllegalArgumentException("Argument \"jsGame\" is marked as non-null but was passed a null value.")
            // The constructor takes the game first and then the level, which is the reverse of the
            // order the keys are read in.
            return GamePlayFragmentArgs(jsGame, gameLevel)
        }
    }
}
