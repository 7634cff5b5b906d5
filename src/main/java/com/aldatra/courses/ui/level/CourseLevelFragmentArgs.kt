/*
 * Reads the level screen's only argument, screenModel, from a navigation Bundle.
 */
package com.aldatra.courses.ui.level

import android.os.Bundle
import androidx.navigation.NavArgs
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel

data class CourseLevelFragmentArgs(
    @JvmField val screenModel: CourseLevelScreenDomainModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CourseLevelFragmentArgs {
            // Sets the class loader so the parcelable's class can be found when it is unparcelled.
            bundle.classLoader = CourseLevelFragmentArgs::class.java.classLoader
            // A missing or null value throws, so the level screen cannot open without it.
            val screenModel = bundle.getParcelable<CourseLevelScreenDomainModel>("screenModel")
                ?: throw IllegalArgumentException("Required argument \"screenModel\" is missing and does not have an android:defaultValue")
            return CourseLevelFragmentArgs(screenModel)
        }
    }
}
