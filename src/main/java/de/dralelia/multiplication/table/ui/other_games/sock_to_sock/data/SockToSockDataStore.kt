/*
 * Declares the preferences DataStore named "sock_to_sock", a single instance per process,
 * reachable from any Context inside this module.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "sock_to_sock")
