/*
 * Dagger factory for WinLevelViewModel's key-set entry: get() and provide() both return the true
 * value from WinLevelViewModel_HiltModules.KeyModule.provide. create always returns one shared
 * instance from InstanceHolder, which the JVM initializes on first access, thread-safely.
 */
package com.aldatra.arrows.ui.gameplay.winlevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.aldatra.arrows.ui.gameplay.winlevel.WinLevelViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class WinLevelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WinLevelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WinLevelViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WinLevelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WinLevelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
