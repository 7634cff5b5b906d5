/*
 * Maps each Preferences snapshot to the stored current level, emitting 0 whenever the key is
 * absent.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal inline fun Flow<Preferences>.mapToCurrentLevel(): Flow<Int> =
    map { prefs -> prefs[ArrowsDataSourceRepository.Keys.currentLevel] ?: 0 }
