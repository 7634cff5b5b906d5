/*
 * Tags each item of a theory page with the layout it is drawn with. Every subclass carries no
 * content of its own, only the course, level and item index it stands for, and differs from the
 * others only by its type. Unknown has no matching case in CourseLevelItemTypeUiModel.
 */
package com.aldatra.courses.model.domain

import com.aldatra.courses.model.CourseType

/**
 * One item of a theory level's page, by the layout it is shown with.
 */
sealed class CourseLevelItemDomainModel(val type: CourseType, val level: Int, val item: Int) {
    /**
     * These are plain classes, not data classes. Two items with the same course, level and index
     * are therefore not equal and get no generated toString.
     */
    class Image(type: CourseType, level: Int, item: Int) : CourseLevelItemDomainModel(type, level, item)
    class PrimaryText(type: CourseType, level: Int, item: Int) : CourseLevelItemDomainModel(type, level, item)
    class SecondaryText(type: CourseType, level: Int, item: Int) : CourseLevelItemDomainModel(type, level, item)
    class PrimaryTextCentered(type: CourseType, level: Int, item: Int) : CourseLevelItemDomainModel(type, level, item)
    class ComplexViewImageLeftTextTop(type: CourseType, level: Int, item: Int) : CourseLevelItemDomainModel(type, level, item)
    class ComplexViewImageRightTextTop(type: CourseType, level: Int, item: Int) : CourseLevelItemDomainModel(type, level, item)
    class ComplexViewImageLeftTextRight(type: CourseType, level: Int, item: Int) : CourseLevelItemDomainModel(type, level, item)
    class ComplexViewImageRightTextLeft(type: CourseType, level: Int, item: Int) : CourseLevelItemDomainModel(type, level, item)
    class ComplexViewImageLeftTextDown(type: CourseType, level: Int, item: Int) : CourseLevelItemDomainModel(type, level, item)
    class Unknown(type: CourseType, level: Int, item: Int) : CourseLevelItemDomainModel(type, level, item)
}
