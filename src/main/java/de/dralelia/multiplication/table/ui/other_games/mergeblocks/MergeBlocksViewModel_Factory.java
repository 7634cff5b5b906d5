package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MergeBlocksViewModel_Factory implements Factory<MergeBlocksViewModel> {
    @Override
    public final MergeBlocksViewModel get() {
        throw null;
    }
}
