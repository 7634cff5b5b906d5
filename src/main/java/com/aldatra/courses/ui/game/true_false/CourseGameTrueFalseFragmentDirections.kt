/*
 * Builds the navigation action from the true/false game to the level finish screen. It carries the
 * finish state and the level as parcelables under the keys "state" and "level".
 */
package com.aldatra.courses.ui.game.true_false

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldatra.courses.model.domain.screen.CourseLevelFinishScreenState
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel
import de.dralelia.multiplication.table.R

class CourseGameTrueFalseFragmentDirections private constructor() {
    data class ActionCourseGameTrueFalseFragmentToCourseLevelFinishFragment(
        val state: CourseLevelFinishScreenState,
        val level: CourseLevelScreenDomainModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_courseGameTrueFalseFragment_to_courseLevelFinishFragment

        /**
         * A getter, so every read builds a new Bundle from the current values.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("state", state)
                putParcelable("level", level)
            }
    }
}
