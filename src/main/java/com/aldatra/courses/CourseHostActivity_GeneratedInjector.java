/*
 * Entry point installed in the activity component: casting that component to this interface and
 * calling inject fills CourseHostActivity's injected members.
 */
package com.aldatra.courses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseHostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseHostActivity_GeneratedInjector {
  void inject(CourseHostActivity courseHostActivity);
}
