/*
 * Declares per-course-type level operations: count, unlock and completion checks are plain calls,
 * while level lookup, listing, star lookup and progress updates suspend.
 */
package com.aldatra.courses.data

import com.aldatra.courses.model.CourseType

interface CourseLevelsRepository {
    fun getLevelCount(type: CourseType): Int
    suspend fun getLevel(type: CourseType, level: Int): CourseLevel
    suspend fun getAllLevels(type: CourseType): List<CourseLevel>
    suspend fun updateLevelProgress(
        type: CourseType,
        level: Int
    )

    suspend fun getLevelStars(type: CourseType, level: Int): Int
    fun isLevelUnlocked(type: CourseType, level: Int): Boolean
    fun isLevelCompleted(type: CourseType, level: Int): Boolean
}
