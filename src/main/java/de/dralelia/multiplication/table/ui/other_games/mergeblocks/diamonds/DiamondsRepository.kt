package de.dralelia.multiplication.table.ui.other_games.mergeblocks.diamonds

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The store DiamondsDataSource holds the diamond balance of 2048 and Merge Blocks in. */
internal val Context.diamondsDataStore: DataStore<Preferences> by preferencesDataStore(name = "diamonds")

/**
 * The diamond balance spent on boosters and earned by tiles and videos; it never goes below 0.
 */
object DiamondsRepository {
    private val diamondsKey = intPreferencesKey("diamonds")

    fun getDiamonds(context: Context): Flow<Int> =
        DiamondsDataSource.getInstance(context).dataStore.data.map { it[diamondsKey] ?: 0 }

    suspend fun addDiamonds(context: Context, diamonds: Int) {
        DiamondsDataSource.getInstance(context).dataStore.edit { it[diamondsKey] = (it[diamondsKey] ?: 0) + diamonds }
    }

    suspend fun removeDiamonds(context: Context, diamonds: Int) {
        DiamondsDataSource.getInstance(context).dataStore.edit {
            it[diamondsKey] = ((it[diamondsKey] ?: 0) - diamonds).coerceAtLeast(0)
        }
    }
}
