package com.aldatra.arrows.ui.gameplay.winlevel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the Hilt modules that bind WinLevelViewModel into the view model map and key set.
 */
@OriginatingElement
public final class WinLevelViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
