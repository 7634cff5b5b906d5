package com.aldatra.courses.model.ui

import com.aldatra.courses.model.CourseLevelState
import com.aldatra.courses.model.CourseType

/**
 * A level card of the course map; a big card (the course's theory levels) also shows its
 * [description].
 */
data class CourseLevelUiModel(
    val type: CourseType,
    val index: Int,
    val isBig: Boolean,
    val name: String,
    val description: String?,
    val state: CourseLevelState,
    val statusText: String,
    val statusColorRes: Int,
    val statusIconRes: Int,
    val imageRes: Int,
    val iconRes: Int?,
    val backgroundTint: Int,
    val isMarkerHidden: Boolean,
    val isIndicatorHidden: Boolean
)
