/*
 * Implements CourseRepository. checkType matches the given type against each of the three
 * CourseType constants, and every branch is empty, so the call returns without effect.
 */
package com.aldatra.courses.data

import com.aldatra.courses.model.CourseType
import com.aldatra.courses.model.CourseType.BASE_MULTIPLICATION
import com.aldatra.courses.model.CourseType.SIMPLE_MULTIPLICATION
import com.aldatra.courses.model.CourseType.SMART_ADDITION

class CourseRepositoryImpl : CourseRepository {

    override fun checkType(type: CourseType) {
        when (type) {
            SIMPLE_MULTIPLICATION -> {}
            BASE_MULTIPLICATION -> {}
            SMART_ADDITION -> {}
        }
    }
}
