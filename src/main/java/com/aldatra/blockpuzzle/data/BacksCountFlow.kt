package com.aldatra.blockpuzzle.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps preference snapshots to the remaining-backs count, falling back to
 * [defaultValue] when the key is absent.
 */
internal fun backsCountFlow(upstream: Flow<Preferences>, defaultValue: Int): Flow<Int> =
    upstream.map { it[BlockPuzzleRepository.backsCountKey] ?: defaultValue }
