package com.aldatra.arrows.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for SettingsViewModel; get() is its only provisioning entry.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
    @Override
    public final SettingsViewModel get() {
        throw null;
    }
}
