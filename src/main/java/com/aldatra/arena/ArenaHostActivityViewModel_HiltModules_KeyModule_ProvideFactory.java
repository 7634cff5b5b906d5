/*
 * Exposes KeyModule.provide as a Factory<Boolean> so Dagger can obtain the key-set entry for
 * ArenaHostActivityViewModel. Both get and the static provide simply forward to the module.
 */
package com.aldatra.arena;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.aldatra.arena.ArenaHostActivityViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ArenaHostActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArenaHostActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create call returns the one instance made when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  // This lets the value be obtained without a factory instance.
  public static boolean provide() {
    return ArenaHostActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ArenaHostActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArenaHostActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
