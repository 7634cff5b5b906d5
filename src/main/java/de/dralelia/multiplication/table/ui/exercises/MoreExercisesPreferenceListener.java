/*
 * Preference change listener that asks MoreExercisesViewModel to reload its data when the changed
 * key ends with the preference key of an OtherGameType entry. Keys matching no game type, and null
 * keys, cause no reload.
 */
package de.dralelia.multiplication.table.ui.exercises;

import android.content.SharedPreferences;


import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameHelper;
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType;

import java.util.Iterator;

import kotlin.text.StringsKt;


public final class MoreExercisesPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MoreExercisesViewModel viewModel;

    public MoreExercisesPreferenceListener(MoreExercisesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Reload the data when the changed key belongs to one of the other games.
        Iterator iterator = OtherGameType.getEntries().iterator();
        Object gameType;
        String gameKey;
        // Scans entries in order and stops at the first whose key is non-null and is a
        // case-sensitive suffix of the changed key. gameType stays null when nothing matches,
        // which includes a null key and an empty entry list.
        do {
            if (!iterator.hasNext()) {
                gameType = null;
                break;
            }
            gameType = iterator.next();
            gameKey = OtherGameHelper.getPreferenceKey((OtherGameType) gameType);
        } while (gameKey == null || key == null || !StringsKt.endsWith(key, gameKey, false));
        // Example: if a type's key were "abc", a change to "level_abc" reloads once, while
        // "level_ABC" does not, since endsWith is called with ignoreCase false.
        if (gameType != null) {
            viewModel.loadData();
        }
    }
}
