package com.aldatra.courses.base

import android.content.Intent
import com.aldatra.courses.data.CourseLevel

/**
 * What the courses ask of their host: the app's game for a practice level, and the unlock gates.
 */
interface BaseCoursesActivityInterface {
    fun createGameIntent(level: CourseLevel): Intent

    fun hasPremiumAccess(): Boolean

    fun isRewardedAdAvailable(): Boolean
}
