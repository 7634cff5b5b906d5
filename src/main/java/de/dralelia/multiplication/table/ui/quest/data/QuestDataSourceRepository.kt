/*
 * A single DataStore named "quest" holds counters for each quest. Each key joins the quest id and
 * a suffix, so quests never share values. Reads are Flows, with 0, false, an empty set or a given
 * default when nothing is stored. Writes suspend until the edit is done. purchaseReward checks
 * keys, spends them and records the reward inside one edit, so the check and the spending cannot
 * be split by another write.
 */
package de.dralelia.multiplication.table.ui.quest.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps one DataStore per process for this file name; a second DataStore on the same
 * file would break its single-writer rule.
 */
private val Context.questDataStore: DataStore<Preferences> by preferencesDataStore(name = "quest")

/**
 * Per-quest counters, keyed by the quest id: hints left, finished levels and keys earned.
 */
class QuestDataSourceRepository private constructor(
    private val dataStore: DataStore<Preferences>
) {
    // For the quest id "spring" this gives the key "spring_hints_count".
    private fun hintsKey(id: String) = intPreferencesKey("${id}_hints_count")
    private fun finishedLevelsKey(id: String) = intPreferencesKey("${id}_finished_levels")
    private fun keysKey(id: String) = intPreferencesKey("${id}_keys")
    private fun promoShownKey(id: String) = booleanPreferencesKey("${id}_promo_shown")
    private fun purchasedKey(id: String) = stringSetPreferencesKey("${id}_purchased_rewards")

    /**
     * Until a hint is used the quest's default count applies.
     */
    fun getUserHintsCountFlow(defaultHints: Int, id: String): Flow<Int> =
        dataStore.data.map { it[hintsKey(id)] ?: defaultHints }

    // Stores count exactly as given and subtracts nothing, so the caller passes the remaining
    // count.
    suspend fun decreaseUserHintsCount(id: String, count: Int) {
        dataStore.edit { it[hintsKey(id)] = count }
    }

    fun getFinishedLevelsFlow(id: String): Flow<Int> =
        dataStore.data.map { it[finishedLevelsKey(id)] ?: 0 }

    suspend fun setFinishedLevels(id: String, count: Int) {
        dataStore.edit { it[finishedLevelsKey(id)] = count }
    }

    fun getKeysFlow(id: String): Flow<Int> = dataStore.data.map { it[keysKey(id)] ?: 0 }

    suspend fun setKeys(id: String, count: Int) {
        dataStore.edit { it[keysKey(id)] = count }
    }

    // Reads one snapshot instead of returning a Flow, because callers need the answer once.
    suspend fun isPromoShown(id: String): Boolean = dataStore.data.first()[promoShownKey(id)] ?: false

    suspend fun setPromoShown(id: String) {
        dataStore.edit { it[promoShownKey(id)] = true }
    }

    fun getPurchasedRewardsFlow(id: String): Flow<Set<String>> =
        dataStore.data.map { it[purchasedKey(id)] ?: emptySet() }

    /**
     * Buys a wallpaper with the quest's keys; false when there are too few keys.
     */
    suspend fun purchaseReward(id: String, rewardId: String, price: Int): Boolean {
        // Set inside the edit block and read after edit returns, by which point the block has run.
        var bought = false
        dataStore.edit {
            val keys = it[keysKey(id)] ?: 0
            // With 5 keys and a price of 3, the keys become 2 and the reward is added. With 2
            // keys, nothing is written and the result is false. A rewardId already in the set
            // still costs the price, and the set stays the same.
            if (keys >= price) {
                it[keysKey(id)] = keys - price
                it[purchasedKey(id)] = (it[purchasedKey(id)] ?: emptySet()) + rewardId
                bought = true
            }
        }
        return bought
    }

    companion object {
        /**
         * Double-checked locking: Volatile makes the stored instance visible to every thread. The
         * application context keeps the singleton from holding an activity.
         */
        @Volatile
        private var instance: QuestDataSourceRepository? = null

        fun getInstance(context: Context): QuestDataSourceRepository =
            instance ?: synchronized(this) {
                instance ?: QuestDataSourceRepository(context.applicationContext.questDataStore)
                    .also { instance = it }
            }
    }
}
