package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import com.aldatra.utils.extensions.handleStoreError
import kotlinx.coroutines.flow.FlowCollector

/**
 * `catch` body for the preferences flow read by [RecentContentLevelsFlow].
 */
internal suspend fun FlowCollector<Preferences>.handleRecentContentLevelsError(cause: Throwable) = handleStoreError(cause)
