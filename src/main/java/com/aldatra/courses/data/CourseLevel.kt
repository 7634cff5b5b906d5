/*
 * One level of a course as the levels repository builds it: its type, zero-based index, state
 * flags and stars.
 */
package com.aldatra.courses.data

import com.aldatra.courses.model.CourseLevelState
import com.aldatra.courses.model.CourseType

data class CourseLevel(
    val type: CourseType,
    val index: Int,
    val state: CourseLevelState,
    val stars: Int
)
