package com.aldatra.courses.model.ui

/**
 * An item of a theory page as shown: a picture, a text, or a text beside a picture
 * ([firstImage]) with a marker ([secondImage]).
 */
sealed class CourseLevelItemTypeUiModel {
    data class Image(val image: Int) : CourseLevelItemTypeUiModel()
    data class PrimaryText(val text: String) : CourseLevelItemTypeUiModel()
    data class SecondaryText(val text: String) : CourseLevelItemTypeUiModel()
    data class PrimaryTextCentered(val text: String) : CourseLevelItemTypeUiModel()
    data class ComplexViewImageLeftTextTop(val text: String, val firstImage: Int, val secondImage: Int) : CourseLevelItemTypeUiModel()
    data class ComplexViewImageRightTextTop(val text: String, val firstImage: Int, val secondImage: Int) : CourseLevelItemTypeUiModel()
    data class ComplexViewImageLeftTextRight(val text: String, val firstImage: Int, val secondImage: Int) : CourseLevelItemTypeUiModel()
    data class ComplexViewImageRightTextLeft(val text: String, val firstImage: Int, val secondImage: Int) : CourseLevelItemTypeUiModel()
    data class ComplexViewImageLeftTextDown(val text: String, val firstImage: Int, val secondImage: Int) : CourseLevelItemTypeUiModel()
}
