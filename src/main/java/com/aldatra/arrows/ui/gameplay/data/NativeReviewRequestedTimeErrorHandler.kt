package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

/**
 * `catch` body for the preferences flow read by [NativeReviewRequestedTimeFlow].
 */
internal suspend fun FlowCollector<Preferences>.handleNativeReviewRequestedTimeError(cause: Throwable) = handleStoreError(cause)
