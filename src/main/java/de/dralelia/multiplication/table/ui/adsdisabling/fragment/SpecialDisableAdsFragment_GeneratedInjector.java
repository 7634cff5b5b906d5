package de.dralelia.multiplication.table.ui.adsdisabling.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface SpecialDisableAdsFragment_GeneratedInjector {
  /**
   * Entry point the component uses to inject SpecialDisableAdsFragment fields.
   */
  void inject(SpecialDisableAdsFragment specialDisableAdsFragment);
}
