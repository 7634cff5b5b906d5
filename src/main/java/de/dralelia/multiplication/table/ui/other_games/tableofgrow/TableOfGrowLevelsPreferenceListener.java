package de.dralelia.multiplication.table.ui.other_games.tableofgrow;

import android.content.SharedPreferences;

import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameHelper;
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType;

public final class TableOfGrowLevelsPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final TableOfGrowLevelsViewModel viewModel;

    public TableOfGrowLevelsPreferenceListener(TableOfGrowLevelsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        String prefix = OtherGameHelper.getPreferenceKeyPrefix(OtherGameType.TABLE_OF_GROW);
        // A null prefix or null key skips the reload; otherwise it reloads only when the key check
        // against the Table of Grow prefix passes.
        if (prefix != null && key != null && key.endsWith(prefix)) {
            // loadData launches in the view model's scope, so a pending reload is cancelled when
            // the view model is cleared.
            this.viewModel.loadData();
        }
    }
}
