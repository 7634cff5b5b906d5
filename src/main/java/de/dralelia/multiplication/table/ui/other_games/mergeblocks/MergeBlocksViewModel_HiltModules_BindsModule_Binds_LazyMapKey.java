package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MergeBlocksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * A single int constant, zero; the class has no other members.
     */
    public static final int key = 0;
}
