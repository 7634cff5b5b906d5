/*
 * Decides whether to ask the UI for a native review by comparing the last request time with a
 * remote-config cooldown. Inside the cooldown it clears shouldShowNativeReview; otherwise it posts
 * a one-shot RateUsReviewCommand.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.config.ConfigRepository
import kotlinx.coroutines.launch
import unnamed.MiscUtils.getRemoteConfigBoolean
import unnamed.MiscUtils.getRemoteConfigLong
import kotlin.reflect.KClass

internal suspend fun WinLevelViewModel.tryShowNativeReviewFlow() {
    val lastRequestedMs = dataSourceRepository.getNativeReviewRequestedTimeMs()
    ConfigRepository.featureFlagManager.remoteConfigManager
    // The remote config value is picked by the requested type and holds minutes.
    val reference: KClass<*> = Long::class
    // Because reference is always Long::class, the Long lookup is the branch that runs.
    val restrictionMinutes = when (reference) {
        Boolean::class -> getRemoteConfigBoolean("native_arrows_native_review_restrictions_minutes")
        Long::class -> getRemoteConfigLong("native_arrows_native_review_restrictions_minutes")
        else -> Firebase.remoteConfig.getValue("native_arrows_native_review_restrictions_minutes")
    } as Long
    // For example, a 30-minute setting gives 1,800,000 ms.
    val restrictionMs = restrictionMinutes.toInt() * 60000L
    // A stored time of 0 skips the cooldown check, so the command is posted.
    if (lastRequestedMs != 0L && System.currentTimeMillis() - lastRequestedMs < restrictionMs) {
        shouldShowNativeReview = false
    } else {
        reviewCommands.value = Event(
            WinLevelViewModel.ReviewCommand.RateUsReviewCommand {
                // The time is saved only when the UI runs the action, which starts a coroutine
                // because the action itself does not suspend.
                viewModelScope.launch { setNativeReviewRequestedTime() }
            }
        )
    }
}
