/*
 * Holds the class name used as the lazy map key for the KeyModule key-set entry. The typed field
 * keeps MergeBlocksViewModel referenced so that name stays resolvable when the app is shrunk.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MergeBlocksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksViewModel";

  @KeepFieldType
  MergeBlocksViewModel keepFieldType;
}
