/*
 * Empty entry point installed in the activity component for BaseActivity; it declares no injection
 * method.
 */
package com.aldatra.arrows.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity_GeneratedInjector {
}
