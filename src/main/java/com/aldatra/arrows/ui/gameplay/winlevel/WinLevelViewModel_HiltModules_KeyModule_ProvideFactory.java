package com.aldatra.arrows.ui.gameplay.winlevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The value is always TRUE; it only marks WinLevelViewModel as present in Hilt's view model key
 * set.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class WinLevelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    private static final class InstanceHolder {
    }
}
