/*
 * Builds resource names from a CourseType key and resolves them at runtime: a header string looked
 * up by name, and an optional level-card background color resource id.
 */
package com.aldatra.courses.data.util

import android.app.Application
import com.aldatra.courses.model.CourseType
import com.aldatra.utils.extensions.getStringByName

object CoursesCommonResUtils {

    fun getCourseHeader(
        application: Application,
        courseType: CourseType
    ): String {
        return application.getStringByName("course_${courseType.key}_header")
    }

    fun getLevelCardBackgroundColor(
        application: Application,
        courseType: CourseType
    ): Int? {

        val colorResName = "courses_${courseType.key}_level_card_background_color"

        val colorResId = application.resources.getIdentifier(
            colorResName,
            "color",
            application.packageName
        )

        // getIdentifier returns 0 when no color has that name, so 0 becomes null. A non-null
        // result is a resource id, not a color value.
        return if (colorResId != 0) {
            colorResId
        } else {
            // fallback
            null
        }
    }
}
