package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for MathCrosswordFinishViewModel, which is obtained through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MathCrosswordFinishViewModel_Factory implements Factory<MathCrosswordFinishViewModel> {
    @Override
    public final MathCrosswordFinishViewModel get() {
        throw null;
    }
}
