/*
 * Builds the navigation action from the course map to a level screen, putting the level's screen
 * model into the arguments under the key "screenModel".
 */
package com.aldatra.courses.ui.course

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel
import de.dralelia.multiplication.table.R

class CourseFragmentDirections private constructor() {
    private data class ActionCourseFragmentToCourseLevelFragment(
        val screenModel: CourseLevelScreenDomainModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_courseFragment_to_courseLevelFragment

        /**
         * A new Bundle is made on each read. The key must match the one the destination reads its
         * argument from.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("screenModel", screenModel) }
    }

    companion object {
        fun actionCourseFragmentToCourseLevelFragment(screenModel: CourseLevelScreenDomainModel): NavDirections =
            ActionCourseFragmentToCourseLevelFragment(screenModel)
    }
}
