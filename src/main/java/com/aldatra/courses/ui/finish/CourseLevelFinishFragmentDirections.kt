/*
 * Describes the action from the finish screen to a level screen. It carries the level's screen
 * model under "screenModel" and builds a new Bundle on each read.
 */
package com.aldatra.courses.ui.finish

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel
import de.dralelia.multiplication.table.R

class CourseLevelFinishFragmentDirections private constructor() {
    data class ActionCourseFinishLevelFragmentToCourseLevelFragment(
        val screenModel: CourseLevelScreenDomainModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_courseFinishLevelFragment_to_courseLevelFragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("screenModel", screenModel) }
    }
}
