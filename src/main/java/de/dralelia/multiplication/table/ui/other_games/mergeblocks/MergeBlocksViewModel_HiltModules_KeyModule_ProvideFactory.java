/*
 * Dagger factory for KeyModule's key-set entry. It always yields true from KeyModule.provide.
 * create returns one shared instance kept in a lazily loaded holder class.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class MergeBlocksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MergeBlocksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MergeBlocksViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building the single instance until create first runs, and class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    static final MergeBlocksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MergeBlocksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
