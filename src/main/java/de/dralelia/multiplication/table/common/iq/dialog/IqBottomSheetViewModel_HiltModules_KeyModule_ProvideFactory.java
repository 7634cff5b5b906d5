package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class IqBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always returns TRUE. The value only marks that this key is bound.
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
