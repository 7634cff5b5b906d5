/*
 * Maps each Preferences snapshot to the stored hints-remaining count, emitting 0 whenever that key
 * is absent.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal inline fun Flow<Preferences>.mapToHintsRemaining(): Flow<Int> =
    map { prefs -> prefs[ArrowsDataSourceRepository.Keys.hintsRemaining] ?: 0 }
