package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory binding for IqBottomSheetViewModel, reached through the Factory interface.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class IqBottomSheetViewModel_Factory implements Factory<IqBottomSheetViewModel> {
  @Override
  public final IqBottomSheetViewModel get() {
    throw null;
  }
}
