/*
 * Declares checkType, which takes a course type and returns nothing.
 */
package com.aldatra.courses.data

import com.aldatra.courses.model.CourseType

interface CourseRepository {
    fun checkType(type: CourseType)
}
