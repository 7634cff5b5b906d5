/*
 * Hilt entry point installed in the fragment component with no inject method;
 * Hilt_ChooseLanguageFragment only casts its component to this type.
 */
package com.aldatra.arrows.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseLanguageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseLanguageFragment_GeneratedInjector {
}
