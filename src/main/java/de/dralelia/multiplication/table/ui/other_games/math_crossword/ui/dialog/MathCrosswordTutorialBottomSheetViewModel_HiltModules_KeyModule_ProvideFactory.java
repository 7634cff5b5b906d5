/*
 * Supplies the key-set marker for the tutorial ViewModel. get() boxes KeyModule.provide(), which
 * returns true. create() hands out one shared instance, which the holder class builds on first
 * use. The qualifier metadata names the lazy map key class and the key-set qualifier this binding
 * belongs to.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.MathCrosswordTutorialBottomSheetViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class MathCrosswordTutorialBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MathCrosswordTutorialBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MathCrosswordTutorialBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MathCrosswordTutorialBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MathCrosswordTutorialBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
