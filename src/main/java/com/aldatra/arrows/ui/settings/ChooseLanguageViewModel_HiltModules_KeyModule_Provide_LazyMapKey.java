package com.aldatra.arrows.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Carries the key-set entry by class name for a shrinker; index is constantly 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class ChooseLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int index = 0;
}
