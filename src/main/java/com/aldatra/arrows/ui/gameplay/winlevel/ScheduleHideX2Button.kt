/*
 * Waits one second, then hides the x2 button and clears the stored hide job.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import kotlinx.coroutines.delay

internal suspend fun WinLevelViewModel.scheduleHideX2Button() {
    delay(1000L)
    x2ButtonVisible.value = false
    x2HideJob = null
}
