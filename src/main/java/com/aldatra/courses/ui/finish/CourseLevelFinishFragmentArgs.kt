/*
 * Reads the finish screen's two required arguments out of a Bundle, its state and the level just
 * played, and fails fast when either is missing.
 */
package com.aldatra.courses.ui.finish

import android.os.Bundle
import androidx.navigation.NavArgs
import com.aldatra.courses.model.domain.screen.CourseLevelFinishScreenState
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel

data class CourseLevelFinishFragmentArgs(
    @JvmField val state: CourseLevelFinishScreenState,
    @JvmField val level: CourseLevelScreenDomainModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CourseLevelFinishFragmentArgs {
            // Parcelables must be read with this class's loader so their classes can be found when
            // unparcelled.
            bundle.classLoader = CourseLevelFinishFragmentArgs::class.java.classLoader
            // A missing or null state throws IllegalArgumentException instead of leaving a null
            // argument; the same holds for level below.
            val state = bundle.getParcelable<CourseLevelFinishScreenState>("state")
                ?: throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            val level = bundle.getParcelable<CourseLevelScreenDomainModel>("level")
                ?: throw IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue")
            return CourseLevelFinishFragmentArgs(state, level)
        }
    }
}
