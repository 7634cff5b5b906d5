package com.aldatra.arrows.ui.gameplay.winlevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Carries the map key by class name so a shrinker keeps it consistent; index is constantly 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class WinLevelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int index = 0;
}
