package de.dralelia.multiplication.table.streak.datasource

import androidx.datastore.preferences.core.MutablePreferences
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository.PreferencesKeys

/**
 * Marks that the current streak has been selected.
 */
fun MutablePreferences.setCurrentStreakSelectedEdit() {
    set(PreferencesKeys.currentStreakSelectedKey, true)
}
