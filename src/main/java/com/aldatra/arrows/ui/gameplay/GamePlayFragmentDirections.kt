/*
 * Builds the two navigation actions the gameplay screen can fire. One goes to the win-level screen
 * with four integer results, and the other goes to the add-booster dialog with a BoosterType.
 * Callers only use the companion factories. Each private data class pairs an action id with a
 * Bundle whose keys must match the argument names the destination reads.
 */
package com.aldatra.arrows.ui.gameplay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldatra.arrows.R
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, and the companion is its only
 * entry point.
 */
class GamePlayFragmentDirections private constructor() {
    private data class ActionGamePlayFragmentToWinLevelFragment(
        val completedLevelNumber: Int,
        val earnedCoins: Int,
        val livesSpent: Int,
        val nextLevelIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_gamePlayFragment_to_winLevelFragment

        /**
         * The getter builds a new Bundle on every read, so the returned Bundle is not shared
         * between reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("completedLevelNumber", this.completedLevelNumber)
                result.putInt("earnedCoins", this.earnedCoins)
                result.putInt("livesSpent", this.livesSpent)
                result.putInt("nextLevelIndex", this.nextLevelIndex)
                return result
            }
    }

    private data class ActionGamePlayFragmentToAddBoosterDialogFragment(
        val boosterType: BoosterType
    ) : NavDirections {
        override val actionId: Int = R.id.action_gamePlayFragment_to_addBoosterDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The BoosterType class is checked at runtime. Parcelable is preferred, and
                // Serializable comes next, which covers Kotlin enums because java.lang.Enum
                // implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(BoosterType::class.java)) {
                    result.putParcelable("boosterType", this.boosterType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BoosterType::class.java)) {
                    result.putSerializable("boosterType", this.boosterType as Serializable)
                } else {
                    // This throws from the arguments getter, so a BoosterType that is neither
                    // Parcelable nor Serializable fails only when navigation reads the arguments,
                    // not when the action is created.
                    throw UnsupportedOperationException(BoosterType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * All four parameters are Int, so swapping two of them still compiles but sends the wrong
         * values under each key.
         */
        fun actionGamePlayFragmentToWinLevelFragment(
            completedLevelNumber: Int,
            earnedCoins: Int,
            livesSpent: Int,
            nextLevelIndex: Int
        ): NavDirections = GamePlayFragmentDirections.ActionGamePlayFragmentToWinLevelFragment(
            completedLevelNumber, earnedCoins, livesSpent, nextLevelIndex
        )

        fun actionGamePlayFragmentToAddBoosterDialogFragment(
            boosterType: BoosterType
        ): NavDirections = GamePlayFragmentDirections.ActionGamePlayFragmentToAddBoosterDialogFragment(
            boosterType
        )
    }
}
