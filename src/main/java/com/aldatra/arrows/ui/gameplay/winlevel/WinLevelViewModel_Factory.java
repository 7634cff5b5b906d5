package com.aldatra.arrows.ui.gameplay.winlevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for WinLevelViewModel; get() is its only provisioning entry.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class WinLevelViewModel_Factory implements Factory<WinLevelViewModel> {
    @Override
    public final WinLevelViewModel get() {
        throw null;
    }
}
