/*
 * Reads the gameplay screen's levelIndex navigation argument from a Bundle and falls back to level
 * index 0 when the key is absent.
 */
package com.aldatra.arrows.ui.gameplay

import android.os.Bundle
import androidx.navigation.NavArgs

data class GamePlayFragmentArgs(
    val levelIndex: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GamePlayFragmentArgs {
            // The class loader is set before any value is read from the Bundle.
            bundle.setClassLoader(GamePlayFragmentArgs::class.java.classLoader)
            return GamePlayFragmentArgs(
                if (bundle.containsKey("levelIndex")) bundle.getInt("levelIndex") else 0
            )
        }
    }
}
