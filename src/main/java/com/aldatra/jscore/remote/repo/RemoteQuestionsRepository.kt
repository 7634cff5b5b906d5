/*
 * Stores the core version string and a core-ready flag in a preferences DataStore named
 * remote_questions and exposes both as flows. A missing version reads as the default passed to
 * create, and a missing flag reads as false.
 */
package com.aldatra.jscore.remote.repo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeping this as a top-level delegate gives one store per process; two DataStores on the same
 * file would conflict.
 */
private val Context.remoteQuestionsDataStore: DataStore<Preferences> by preferencesDataStore(name = "remote_questions")

/**
 * Version and ready flag of the JS core in filesDir. Until a version is saved the bundled one
 * counts as stored.
 */
class RemoteQuestionsRepository private constructor(
    private val dataStore: DataStore<Preferences>,
    private val defaultVersion: String
) {
    // The flow emits again on every write to the store, not only when the version changes.
    val storedVersion: Flow<String> = dataStore.data.map { it[VERSION_KEY] ?: defaultVersion }

    val coreReady: Flow<Boolean> = dataStore.data.map { it[CORE_READY_KEY] ?: false }

    suspend fun updateCoreReady(ready: Boolean) {
        // edit suspends until the new value is written.
        dataStore.edit { it[CORE_READY_KEY] = ready }
    }

    suspend fun saveVersion(version: String) {
        dataStore.edit { it[VERSION_KEY] = version }
    }

    companion object {
        private val VERSION_KEY = stringPreferencesKey("core_version")
        private val CORE_READY_KEY = booleanPreferencesKey("core_ready")

        /**
         * Every repository built here shares the one application-wide store; only defaultVersion
         * differs between instances.
         */
        fun create(context: Context, defaultVersion: String): RemoteQuestionsRepository =
            RemoteQuestionsRepository(context.applicationContext.remoteQuestionsDataStore, defaultVersion)
    }
}
