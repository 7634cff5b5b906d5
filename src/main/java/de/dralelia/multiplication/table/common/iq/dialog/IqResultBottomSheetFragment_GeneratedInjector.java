/*
 * Entry point installed in the fragment component. Hilt_IqResultBottomSheetFragment casts the
 * component to it and calls inject once, on first attach.
 */
package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IqResultBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IqResultBottomSheetFragment_GeneratedInjector {
  void inject(IqResultBottomSheetFragment iqResultBottomSheetFragment);
}
