/*
 * Declares the Hilt entry point that the FragmentComponent implements. Hilt_DisableAdsFragment
 * casts its component to this type to inject the fields of a DisableAdsFragment.
 */
package de.dralelia.multiplication.table.ui.adsdisabling.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisableAdsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DisableAdsFragment_GeneratedInjector {
  void inject(DisableAdsFragment disableAdsFragment);
}
