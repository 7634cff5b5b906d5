package com.aldatra.blockpuzzle.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The preferences store BlockPuzzleRepository keeps level, stars, boosters and the saved game in. */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "block_puzzle")
