package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * With no stored magicRemaining value, this emits 0 rather than null.
 */
internal inline fun Flow<Preferences>.mapToMagicRemaining(): Flow<Int> =
    map { prefs -> prefs[ArrowsDataSourceRepository.Keys.magicRemaining] ?: 0 }
