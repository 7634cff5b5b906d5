package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class MergeBlocksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
