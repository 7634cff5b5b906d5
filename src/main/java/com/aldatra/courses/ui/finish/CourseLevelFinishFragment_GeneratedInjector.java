/*
 * Declares the Hilt entry point through which the fragment component fills
 * CourseLevelFinishFragment's injected fields.
 */
package com.aldatra.courses.ui.finish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseLevelFinishFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseLevelFinishFragment_GeneratedInjector {
  /**
   * Called from Hilt_CourseLevelFinishFragment's onAttach, at most once per instance because of
   * its injected flag.
   */
  void inject(CourseLevelFinishFragment courseFinishLevelFragment);
}
