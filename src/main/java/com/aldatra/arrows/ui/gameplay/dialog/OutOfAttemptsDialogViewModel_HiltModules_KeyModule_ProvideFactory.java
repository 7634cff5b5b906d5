/*
 * Supplies the key-set entry for OutOfAttemptsDialogViewModel. get and provide both forward to
 * KeyModule.provide, so each call returns true, and the qualifier metadata links that value to the
 * lazy map key and the key set.
 */
package com.aldatra.arrows.ui.gameplay.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.aldatra.arrows.ui.gameplay.dialog.OutOfAttemptsDialogViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class OutOfAttemptsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OutOfAttemptsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OutOfAttemptsDialogViewModel_HiltModules.KeyModule.provide();
  }

  // Building the single shared factory is delayed until create first runs, and class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    static final OutOfAttemptsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutOfAttemptsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
