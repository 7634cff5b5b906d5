package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface IqResultBottomSheetFragment_GeneratedInjector {
  /**
   * Runs at most once per fragment instance, from onAttach, guarded by the injected flag.
   */
  void inject(IqResultBottomSheetFragment iqResultBottomSheetFragment);
}
