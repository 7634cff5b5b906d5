package com.aldatra.arrows.ui.gameplay.winlevel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the fragment component exposes; onAttach casts the component to it and calls inject.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface WinLevelFragment_GeneratedInjector {
    void inject(WinLevelFragment winLevelFragment);
}
