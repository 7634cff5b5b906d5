/*
 * Builds the list of courses for the courses screen and turns a tap on a course into a one-time
 * open event that the screen observes.
 */
package de.dralelia.multiplication.table.ui.courses

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldatra.courses.data.CourseLevelsRepository
import com.aldatra.courses.model.CourseType
import com.aldatra.courses.model.domain.config.CourseConfig
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The courses in order, each with the percent of its levels completed; a tap opens the course.
 */
@HiltViewModel
class CoursesViewModel @Inject constructor(
    private val levelsRepository: CourseLevelsRepository
) : ViewModel() {

    val items = MutableLiveData<List<CourseItem>>()
    val openCourseEvent = MutableLiveData<Event<CourseItem>>()

    /**
     * Walks CourseType.entries in declaration order, so the list shows the courses in that order,
     * and replaces the whole list on each call.
     */
    fun loadItems() {
        items.value = CourseType.entries.map { type ->
            val count = levelsRepository.getLevelCount(type)
            // Progress is the number of completed levels times 100, divided by the level count in
            // integer math: 7 of 12 gives 700 / 12 = 58. The count must be above zero, since it is
            // the divisor.
            CourseItem(CourseConfig(type), (0 until count).count { levelsRepository.isLevelCompleted(type, it) } * 100 / count)
        }
    }

    fun onCourseClick(item: CourseItem) {
        openCourseEvent.value = Event(item)
    }

    data class CourseItem(val config: CourseConfig, val progress: Int)
}
