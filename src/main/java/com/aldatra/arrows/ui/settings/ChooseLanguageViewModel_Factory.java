package com.aldatra.arrows.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for ChooseLanguageViewModel; get() is its only provisioning entry.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ChooseLanguageViewModel_Factory implements Factory<ChooseLanguageViewModel> {
    @Override
    public final ChooseLanguageViewModel get() {
        throw null;
    }
}
