/*
 * Wraps a course type so it can be passed between screens as a Parcelable; getType reads the
 * private field.
 */
package com.aldatra.courses.model.domain.config

import android.os.Parcelable
import com.aldatra.courses.model.CourseType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseConfig(private val courseType: CourseType) : Parcelable {
    fun getType(): CourseType = courseType
}
