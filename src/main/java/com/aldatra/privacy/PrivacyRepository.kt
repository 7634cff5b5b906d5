/*
 * Stores one consent flag in a preferences DataStore named "privacy", written through a single
 * lazily created repository instance.
 */
package com.aldatra.privacy

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

private val Context.privacyDataStore: DataStore<Preferences> by preferencesDataStore(name = "privacy")

/** Keeps what the consent flow learned about the user's ad consent. */
class PrivacyRepository private constructor(context: Context) {

    // Only the application context's store is kept, so the repository never holds the context that
    // first asked for it.
    private val dataStore = context.applicationContext.privacyDataStore

    /** Records whether a consent form is available for this user. */
    suspend fun setAuthorized(isAuthorized: Boolean) {
        // Suspends until the atomic edit has been written.
        dataStore.edit { preferences -> preferences[IS_AUTHORIZED] = isAuthorized }
    }

    companion object {
        private val IS_AUTHORIZED = booleanPreferencesKey("is_authorized")

        @Volatile
        private var INSTANCE: PrivacyRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two racing callers from each building one.
         */
        fun instance(context: Context): PrivacyRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: PrivacyRepository(context).also { INSTANCE = it }
            }
    }
}
