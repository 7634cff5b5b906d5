package com.aldatra.courses.model.domain.screen

import android.os.Parcelable
import com.aldatra.courses.model.domain.config.CourseConfig
import kotlinx.parcelize.Parcelize

/**
 * The level a level screen shows: a theory page (finished by reading it) or a practice level
 * (finished by its game).
 */
@Parcelize
data class CourseLevelScreenDomainModel(
    @JvmField val config: CourseConfig,
    @JvmField val levelIndex: Int,
    @JvmField val isTheory: Boolean
) : Parcelable
