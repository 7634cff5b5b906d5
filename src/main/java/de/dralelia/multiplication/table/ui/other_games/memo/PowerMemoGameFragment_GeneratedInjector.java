package de.dralelia.multiplication.table.ui.other_games.memo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface PowerMemoGameFragment_GeneratedInjector {
    void injectPowerMemoGameFragment(PowerMemoGameFragment powerMemoGameFragment);
}
