package com.aldatra.courses.model.domain.screen

import android.os.Parcelable
import com.aldatra.courses.model.domain.config.CourseConfig
import kotlinx.parcelize.Parcelize

/**
 * What the finish screen shows: a read theory level, or a practice game's score.
 */
sealed class CourseLevelFinishScreenState : Parcelable {
    abstract val config: CourseConfig
    abstract val isLast: Boolean

    @Parcelize
    data class Theory(override val config: CourseConfig, override val isLast: Boolean) : CourseLevelFinishScreenState()

    @Parcelize
    data class Training(
        override val config: CourseConfig,
        override val isLast: Boolean,
        val rightAnswers: Int,
        val totalAnswers: Int
    ) : CourseLevelFinishScreenState()
}
