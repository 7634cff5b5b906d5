/*
 * Hilt entry point in FragmentComponent whose inject method fills WinLevelFragment's members;
 * Hilt_WinLevelFragment calls it after casting its component.
 */
package de.dralelia.multiplication.table.ui.brainover.win;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WinLevelFragment.class
)
@GeneratedEntryPoint
public interface WinLevelFragment_GeneratedInjector {
    void inject(WinLevelFragment p0);
}
