/*
 * Entry point installed in the fragment component. Hilt_IqBottomSheetFragment casts the component
 * to it and calls injectIqBottomSheetFragment once, on first attach.
 */
package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IqBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IqBottomSheetFragment_GeneratedInjector {
  void injectIqBottomSheetFragment(IqBottomSheetFragment iqBottomSheetFragment);
}
