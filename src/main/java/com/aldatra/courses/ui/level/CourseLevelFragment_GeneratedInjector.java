/*
 * Entry point on the fragment component whose inject method fills CourseLevelFragment's injected
 * fields; Hilt_CourseLevelFragment casts the component to this type in onAttach.
 */
package com.aldatra.courses.ui.level;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseLevelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseLevelFragment_GeneratedInjector {
  void inject(CourseLevelFragment courseLevelFragment);
}
