/*
 * Exposes the key-set entry of StreakDaysViewModel_HiltModules.KeyModule as a Factory<Boolean>.
 * Both get() and provide() end in KeyModule.provide(), so every call yields true.
 */
package de.dralelia.multiplication.table.streak.ui.days;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StreakDaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreakDaysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance serves all callers. The nested holder class
    // builds it on first access to INSTANCE, following JVM class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreakDaysViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StreakDaysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreakDaysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
