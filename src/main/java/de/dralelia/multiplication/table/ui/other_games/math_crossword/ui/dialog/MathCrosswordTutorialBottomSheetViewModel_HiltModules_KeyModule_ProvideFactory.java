package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key-set entry for the tutorial ViewModel. get() always returns true.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MathCrosswordTutorialBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    private static final class InstanceHolder {
    }
}
