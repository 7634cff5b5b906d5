/*
 * Keeps one process-wide holder of the diamonds DataStore, built lazily with double-checked
 * locking so that concurrent callers share the same instance.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks.diamonds

import android.content.Context

class DiamondsDataSource(context: Context) {
    val dataStore = context.diamondsDataStore

    companion object {
        @Volatile
        private var instance: DiamondsDataSource? = null

        fun getInstance(context: Context): DiamondsDataSource {
            return instance ?: synchronized(this) {
                instance ?: DiamondsDataSource(context).also { instance = it }
            }
        }
    }
}
