/*
 * Pairs the levels repository with a per-course source that builds a CourseLevel from the
 * repository's unlocked and completed flags for a given index.
 */
package com.aldatra.courses.ui.level

import com.aldatra.courses.data.CourseLevel
import com.aldatra.courses.data.CourseLevelsRepository
import com.aldatra.courses.model.CourseLevelState
import com.aldatra.courses.model.CourseType

/**
 * A course's levels as the level screen needs them: the repository, and each level by index.
 */
class CourseLevelManager(
    @JvmField val courseRepository: CourseLevelsRepository,
    @JvmField val levelDataSource: LevelDataSource
) {
    class LevelDataSource(private val type: CourseType, private val repository: CourseLevelsRepository) {
        fun getLevel(index: Int): CourseLevel {
            val unlocked = repository.isLevelUnlocked(type, index)
            val completed = repository.isLevelCompleted(type, index)
            // The second state flag is true only for an unlocked level that is not yet completed;
            // the third and fourth both copy unlocked. The last argument is 3 for a completed
            // level and 0 otherwise.
            return CourseLevel(type, index, CourseLevelState(completed, unlocked && !completed, unlocked, unlocked), if (completed) 3 else 0)
        }
    }
}
