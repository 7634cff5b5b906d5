/*
 * Factory for the KeyModule key-set entry: get and provide both return the constant true from
 * KeyModule.provide, and create returns one shared instance.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"de.dralelia.multiplication.table.ui.other_games.game2048.Main2048ViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class Main2048ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Main2048ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Main2048ViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built when InstanceHolder is first used, which the JVM does once and
  // thread-safely, so create needs no locking.
  private static final class InstanceHolder {
    static final Main2048ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Main2048ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
