/*
 * Hilt entry point installed in FragmentComponent. onAttach casts the fragment's component to it
 * to inject the power memo game fragment's fields.
 */
package de.dralelia.multiplication.table.ui.other_games.memo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PowerMemoGameFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PowerMemoGameFragment_GeneratedInjector {
    void injectPowerMemoGameFragment(PowerMemoGameFragment powerMemoGameFragment);
}
