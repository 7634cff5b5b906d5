/*
 * Entry point on the activity component; Hilt_MainActivity casts its component object to this type
 * to inject MainActivity's fields.
 */
package com.aldatra.arrows.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity unsafeCastMainActivity);
}
