package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for MathCrosswordTutorialBottomSheetViewModel, which is obtained
 * through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MathCrosswordTutorialBottomSheetViewModel_Factory implements Factory<MathCrosswordTutorialBottomSheetViewModel> {
    @Override
    public final MathCrosswordTutorialBottomSheetViewModel get() {
        throw null;
    }
}
