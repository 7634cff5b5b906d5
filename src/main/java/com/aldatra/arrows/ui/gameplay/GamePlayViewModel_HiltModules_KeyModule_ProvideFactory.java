/*
 * Stateless factory for the KeyModule marker value; create returns one shared instance from a
 * lazily loaded holder class, and both get and provide delegate to KeyModule.provide.
 */
package com.aldatra.arrows.ui.gameplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.aldatra.arrows.ui.gameplay.GamePlayViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class GamePlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GamePlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GamePlayViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class builds INSTANCE only when create first touches it, and class initialization
  // makes that step thread-safe.
  private static final class InstanceHolder {
    static final GamePlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamePlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
