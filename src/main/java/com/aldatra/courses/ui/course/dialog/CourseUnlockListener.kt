package com.aldatra.courses.ui.course.dialog

/**
 * What the unlock dialogs report back to the course map.
 */
interface CourseUnlockListener {
    fun onRewardedClick()

    fun onPremiumUnlock()

    fun onSubscribeClick()

    fun onRewardedAdRequested()

    fun onRewardedAdUnavailable()
}
