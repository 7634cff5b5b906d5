package com.aldatra.arrows.ui.gameplay.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.aldatra.utils.extensions.handleStoreException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlin.math.max

class ArrowsDataSourceRepository(private val context: Context) {

    object Keys {
        val currentLevel = intPreferencesKey("")
        val currentContentLevel = stringPreferencesKey("")
        val recentContentLevels = stringPreferencesKey("")
        val freeHintsGranted = booleanPreferencesKey("")
        val hintsRemaining = intPreferencesKey("")
        val freeRemovesGranted = booleanPreferencesKey("")
        val removesRemaining = intPreferencesKey("")
        val freeMagicGranted = booleanPreferencesKey("")
        val magicRemaining = intPreferencesKey("")
        val autoStartedGameplayOnFirstLaunch = booleanPreferencesKey("")
        val vibrationAvailable = booleanPreferencesKey("")
    }

    /**
     * The flag is read and set inside one edit transaction, so the grant applies at most once, and
     * a later call never resets a spent balance. A negative count is stored as 0 (count -3 gives
     * 0).
     */
    suspend fun grantInitialFreeRemoves(count: Int) {
        context.dataStore.edit { prefs ->
            if (prefs[Keys.freeRemovesGranted] == true) return@edit
            prefs[Keys.freeRemovesGranted] = true
            prefs[Keys.removesRemaining] = max(0, count)
        }
    }

    suspend fun grantInitialFreeMagic(count: Int) {
        context.dataStore.edit { prefs ->
            if (prefs[Keys.freeMagicGranted] == true) return@edit
            prefs[Keys.freeMagicGranted] = true
            prefs[Keys.magicRemaining] = max(0, count)
        }
    }

    suspend fun grantInitialFreeHints(count: Int) {
        context.dataStore.edit { prefs ->
            if (prefs[Keys.freeHintsGranted] == true) return@edit
            prefs[Keys.freeHintsGranted] = true
            prefs[Keys.hintsRemaining] = max(0, count)
        }
    }

    fun getRemovesRemaining(): Flow<Int> {
        // Read failures go to handleStoreException before mapping. A missing key reads as 0.
        return context.dataStore.data
            .catch { cause -> handleStoreException(cause) }
            .map { pref -> pref[Keys.removesRemaining] ?: 0 }
    }

    fun hasAutoStartedGameplayOnFirstLaunch(): Flow<Boolean> {
        // An absent flag counts as false, so a fresh install reports not started.
        return context.dataStore.data.map { pref ->
            pref[Keys.autoStartedGameplayOnFirstLaunch] == true
        }
    }
}
