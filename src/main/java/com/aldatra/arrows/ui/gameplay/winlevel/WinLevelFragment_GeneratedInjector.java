/*
 * Hilt entry point installed in the fragment component; Hilt_WinLevelFragment casts its component
 * to this type and calls inject to fill the fragment's fields.
 */
package com.aldatra.arrows.ui.gameplay.winlevel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WinLevelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WinLevelFragment_GeneratedInjector {
    void inject(WinLevelFragment winLevelFragment);
}
