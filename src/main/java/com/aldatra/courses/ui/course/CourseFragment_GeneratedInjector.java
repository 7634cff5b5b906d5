package com.aldatra.courses.ui.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component, used to inject CourseFragment.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CourseFragment.class
)
@InstallIn(FragmentComponent.class)
public interface CourseFragment_GeneratedInjector {
  void inject(CourseFragment courseFragment);
}
