/*
 * Dagger factory for the finish view model's key-set marker. create always returns one shared
 * instance, and get boxes the true that provide obtains from KeyModule.provide.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"de.dralelia.multiplication.table.ui.other_games.contour.ui.finish.ContourFinishViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ContourFinishViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContourFinishViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContourFinishViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized only when create first touches the holder, so the singleton is lazy and class
  // initialization makes its creation thread-safe.
  private static final class InstanceHolder {
    static final ContourFinishViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContourFinishViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
