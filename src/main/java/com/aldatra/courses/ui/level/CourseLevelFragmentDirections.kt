/*
 * Navigation actions out of the level screen: to either game fragment, or to the finish screen.
 * The game actions carry the level under "screenModel". The finish action carries a finish state
 * and the level under "state" and "level".
 */
package com.aldatra.courses.ui.level

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldatra.courses.model.domain.screen.CourseLevelFinishScreenState
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel
import de.dralelia.multiplication.table.R

class CourseLevelFragmentDirections private constructor() {
    data class ActionCourseLevelFragmentToCourseGameTrueFalseFragment(
        val screenModel: CourseLevelScreenDomainModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_courseLevelFragment_to_courseGameTrueFalseFragment

        /**
         * The key must stay "screenModel": CourseGameTrueFalseViewModel reads it from saved state
         * with !! and fails without it.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("screenModel", screenModel) }
    }

    data class ActionCourseLevelFragmentToCourseGameTwoPhasesFragment(
        val screenModel: CourseLevelScreenDomainModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_courseLevelFragment_to_courseGameTwoPhasesFragment

        /**
         * The same key that CourseGameTwoPhasesViewModel reads from saved state with !!.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("screenModel", screenModel) }
    }

    data class ActionCourseLevelFragmentToCourseLevelFinishFragment(
        val state: CourseLevelFinishScreenState,
        val level: CourseLevelScreenDomainModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_courseLevelFragment_to_courseLevelFinishFragment

        /**
         * Same keys as the finish actions the two games build.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("state", state)
                putParcelable("level", level)
            }
    }
}
