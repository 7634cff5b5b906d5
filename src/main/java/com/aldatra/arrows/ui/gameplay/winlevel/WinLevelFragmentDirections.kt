/*
 * Builds the navigation action from the win-level screen to gameplay, putting the chosen level
 * index into the argument bundle.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldatra.arrows.R

class WinLevelFragmentDirections private constructor() {
    private data class ActionWinLevelFragmentToGamePlayFragment(val levelIndex: Int) : NavDirections {
        override val actionId = R.id.actionWinLevelFragmentToGamePlayFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving destination reads the index under this key.
                result.putInt("levelIndex", this.levelIndex)
                return result
            }
    }

    companion object {
        /**
         * The action class is private, so callers can only get one through this function.
         */
        fun actionWinLevelFragmentToGamePlayFragment(levelIndex: Int): NavDirections =
            ActionWinLevelFragmentToGamePlayFragment(levelIndex)
    }
}
