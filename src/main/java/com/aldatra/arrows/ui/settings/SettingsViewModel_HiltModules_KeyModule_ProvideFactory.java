package com.aldatra.arrows.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The value is always TRUE; it only marks SettingsViewModel as present in Hilt's key set.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    private static final class InstanceHolder {
    }
}
