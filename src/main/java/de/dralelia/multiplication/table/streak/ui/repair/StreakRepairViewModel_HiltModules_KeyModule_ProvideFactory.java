/*
 * Exposes the key-set entry of StreakRepairViewModel_HiltModules.KeyModule as a Factory<Boolean>.
 * Both get() and provide() end in KeyModule.provide(), so every call returns true.
 */
package de.dralelia.multiplication.table.streak.ui.repair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StreakRepairViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreakRepairViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance serves all callers. The nested holder class builds
    // it on first access to INSTANCE, following JVM class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreakRepairViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StreakRepairViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreakRepairViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
