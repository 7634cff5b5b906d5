/*
 * Stores course progress as one integer per course type, under the type's key in the "courses"
 * shared preferences, starting at 0. Every level flag and star count is derived from that integer
 * on each call, so nothing else is written.
 */
package com.aldatra.courses.data

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.aldatra.courses.model.CourseLevelState
import com.aldatra.courses.model.CourseType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A course is played in order: the levels before the stored progress are completed, the one at
 * it is current and unlocked, the rest are locked.
 */
@Singleton
class CourseLevelsRepositoryImpl @Inject constructor(application: Application) : CourseLevelsRepository {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private fun progress(type: CourseType): Int = preferences.getInt(type.key, 0)

    /**
     * Fixed counts per type; the when is an expression, so it must cover every CourseType to
     * compile.
     */
    override fun getLevelCount(type: CourseType): Int = when (type) {
        CourseType.SIMPLE_MULTIPLICATION -> 15
        CourseType.BASE_MULTIPLICATION -> 13
        CourseType.SMART_ADDITION -> 11
    }

    override suspend fun getLevel(type: CourseType, level: Int): CourseLevel {
        // Example with progress 3: level 2 is completed and unlocked, level 3 is current and
        // unlocked, and level 4 is locked; isActive always equals isUnlocked.
        val state = CourseLevelState(
            isCompleted = isLevelCompleted(type, level),
            isCurrent = level == progress(type),
            isUnlocked = isLevelUnlocked(type, level),
            isActive = isLevelUnlocked(type, level)
        )
        return CourseLevel(type, level, state, getLevelStars(type, level))
    }

    override suspend fun getAllLevels(type: CourseType): List<CourseLevel> =
        (0 until getLevelCount(type)).map { getLevel(type, it) }

    override suspend fun updateLevelProgress(type: CourseType, level: Int) {
        // Progress only moves forward. Finishing level 4 at progress 4 stores 5, while replaying
        // level 1 (1 + 1 = 2, not above 4) leaves it unchanged. After the last level, progress
        // equals the level count, so no level is current.
        if (level + 1 > progress(type)) {
            preferences.edit { putInt(type.key, level + 1) }
        }
    }

    /**
     * Stars are all or nothing: 3 for a completed level, 0 otherwise.
     */
    override suspend fun getLevelStars(type: CourseType, level: Int): Int = if (isLevelCompleted(type, level)) 3 else 0

    /**
     * Unlocked includes the current level, hence <=, while completed excludes it, hence < in the
     * next method.
     */
    override fun isLevelUnlocked(type: CourseType, level: Int): Boolean = level <= progress(type)

    override fun isLevelCompleted(type: CourseType, level: Int): Boolean = level < progress(type)

    companion object {
        private const val PREFERENCES_NAME = "courses"
    }
}
