/*
 * Supplies KeyModule's key-set entry for MathCrosswordViewModel as a Factory<Boolean>. The factory
 * has no state, so create always returns the one instance held by InstanceHolder. That instance is
 * built when the holder class is first loaded. get and the static provide both return
 * KeyModule.provide(), which is true.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class MathCrosswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MathCrosswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MathCrosswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM's class initialisation makes this instance lazy and thread-safe without any explicit
     * locking.
     */
    static final MathCrosswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MathCrosswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
