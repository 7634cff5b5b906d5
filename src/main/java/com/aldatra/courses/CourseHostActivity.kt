package com.aldatra.courses

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.aldatra.courses.base.BaseCoursesActivityInterface
import com.aldatra.courses.data.CourseLevel
import com.aldatra.courses.model.CourseType
import com.aldatra.courses.ui.course.CourseViewModel
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.gameplay.GameActivity
import de.dralelia.multiplication.table.utils.AppUtils

/**
 * A course: its map, levels, games and finish in nav_graph_courses. The course type comes with
 * the Intent and reaches the map as its argument.
 */
@AndroidEntryPoint
class CourseHostActivity : Hilt_CourseHostActivity(R.layout.activity_course_host), BaseCoursesActivityInterface {

    val viewModel: CourseHostActivityViewModel by viewModels()

    /** A practice level of simple multiplication is played in the app's game. */
    override fun createGameIntent(level: CourseLevel): Intent =
        Intent(this, GameActivity::class.java).putExtra(EXTRA_COURSE_LEVEL, level.index)

    override fun hasPremiumAccess(): Boolean = com.aldatra.utils.AppUtils.isPremium(this)

    override fun isRewardedAdAvailable(): Boolean = false

    companion object {
        const val EXTRA_COURSE_LEVEL = "courseLevel"

        fun start(context: Context, type: CourseType) {
            context.startActivity(
                Intent(context, CourseHostActivity::class.java).putExtra(CourseViewModel.ARG_COURSE_TYPE, type)
            )
        }
    }
}
