/*
 * Saves the current wall-clock time in milliseconds as the latest native review request.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

internal suspend fun WinLevelViewModel.setNativeReviewRequestedTime() {
    dataSourceRepository.setNativeReviewRequestedTimeMs(System.currentTimeMillis())
}
