/*
 * Exposes the key-set entry of StreakFinishViewModel_HiltModules.KeyModule as a Factory<Boolean>.
 * Both get() and provide() delegate to KeyModule.provide(), so the result is always true.
 */
package de.dralelia.multiplication.table.streak.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StreakFinishViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreakFinishViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so a single shared instance is returned. The holder class creates
    // it on first access to INSTANCE, following JVM class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreakFinishViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StreakFinishViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreakFinishViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
