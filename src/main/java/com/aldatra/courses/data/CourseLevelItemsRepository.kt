/*
 * Provides the items inside a course level, per course type and level: their count, and each item
 * by index as a domain model.
 */
package com.aldatra.courses.data

import com.aldatra.courses.model.CourseType
import com.aldatra.courses.model.domain.CourseLevelItemDomainModel

interface CourseLevelItemsRepository {
    fun getLevelItem(type: CourseType, level: Int, item: Int): CourseLevelItemDomainModel

    fun getItemCount(type: CourseType, level: Int): Int
}
