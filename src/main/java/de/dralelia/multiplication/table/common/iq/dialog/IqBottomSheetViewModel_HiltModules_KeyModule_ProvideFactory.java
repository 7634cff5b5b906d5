/*
 * Supplies KeyModule's key-set value as a Factory. get and provide both delegate to
 * KeyModule.provide, which returns true. create always returns the same INSTANCE, which the nested
 * holder class builds when first used.
 */
package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IqBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IqBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IqBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the single instance is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    static final IqBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IqBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
