/*
 * Rebuilds the win-level screen's navigation arguments from a `Bundle`. All four values are
 * required ints, read by key in declaration order. A missing key stops construction with an
 * `IllegalArgumentException`, and only the first missing key is reported.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import android.os.Bundle
import androidx.navigation.NavArgs

data class WinLevelFragmentArgs(
    val completedLevelNumber: Int,
    val earnedCoins: Int,
    val livesSpent: Int,
    val nextLevelIndex: Int,
) : NavArgs{
    companion object {
        /**
         * Lets Java code call this as a static `WinLevelFragmentArgs.fromBundle(bundle)`.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WinLevelFragmentArgs {
            // Set before any read, so any values unparceled from the bundle resolve against this
            // class's loader.
            bundle.setClassLoader(WinLevelFragmentArgs::class.java.classLoader)
            return WinLevelFragmentArgs(
                completedLevelNumber = if (bundle.containsKey("completedLevelNumber")) {
                    bundle.getInt("completedLevelNumber")
                } else {
                    // The message names the key and states that it has no default value.
                    throw IllegalArgumentException("Required argument \"completedLevelNumber\" is missing and does not have an android:defaultValue")
                },
                earnedCoins = if (bundle.containsKey("earnedCoins")) {
                    bundle.getInt("earnedCoins")
                } else {
                    throw IllegalArgumentException("Required argument \"earnedCoins\" is missing and does not have an android:defaultValue")
                },
                livesSpent = if (bundle.containsKey("livesSpent")) {
                    bundle.getInt("livesSpent")
                } else {
                    throw IllegalArgumentException("Required argument \"livesSpent\" is missing and does not have an android:defaultValue")
                },
                nextLevelIndex = if (bundle.containsKey("nextLevelIndex")) {
                    bundle.getInt("nextLevelIndex")
                } else {
                    throw IllegalArgumentException("Required argument \"nextLevelIndex\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
