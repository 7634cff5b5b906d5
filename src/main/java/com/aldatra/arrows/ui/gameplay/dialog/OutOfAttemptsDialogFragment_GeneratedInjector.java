/*
 * Declares an empty entry point installed in the fragment component, which the out-of-attempts
 * dialog's base class casts its component to on attach.
 */
package com.aldatra.arrows.ui.gameplay.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutOfAttemptsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface OutOfAttemptsDialogFragment_GeneratedInjector {
}
