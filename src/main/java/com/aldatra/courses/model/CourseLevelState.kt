package com.aldatra.courses.model

/**
 * Where a level stands: done, the one to play next (current), open to play (unlocked), and
 * whether it is shown as active.
 */
data class CourseLevelState(
    val isCompleted: Boolean,
    val isCurrent: Boolean,
    val isUnlocked: Boolean,
    val isActive: Boolean
)
