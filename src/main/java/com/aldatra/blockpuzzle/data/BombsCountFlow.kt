package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps preference snapshots to the bomb count, falling back to
 * [defaultValue] when the key is absent.
 */
internal fun bombsCountFlow(upstream: Flow<Preferences>, defaultValue: Int): Flow<Int> =
    upstream.map { it[BlockPuzzleRepository.bombsCountKey] ?: defaultValue }
