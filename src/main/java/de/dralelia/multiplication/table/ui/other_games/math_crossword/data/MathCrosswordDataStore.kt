/*
 * Exposes one Preferences DataStore, stored under the name math_crossword, on any Context in this
 * module through the preferencesDataStore delegate.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "math_crossword")
