/*
 * Supplies the key-set entry for AddBoosterDialogViewModel. get and provide both delegate to
 * KeyModule.provide, so every call yields true, and the qualifier metadata ties that value to the
 * lazy map key and the key set.
 */
package com.aldatra.arrows.ui.gameplay.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.aldatra.arrows.ui.gameplay.dialog.AddBoosterDialogViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class AddBoosterDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddBoosterDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddBoosterDialogViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the one shared factory until create first runs, and class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    static final AddBoosterDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBoosterDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
