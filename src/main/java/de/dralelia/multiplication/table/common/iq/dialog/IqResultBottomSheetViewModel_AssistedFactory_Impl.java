package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class IqResultBottomSheetViewModel_AssistedFactory_Impl implements IqResultBottomSheetViewModel.AssistedFactory {
  /**
   * The caller passes value when creating the view model. The graph does not supply it.
   */
  @Override
  public final IqResultBottomSheetViewModel create(float value) {
    throw null;
  }
}
