/*
 * Hilt entry point, installed in the fragment component, that exposes the inject call used to fill
 * CourseGameTrueFalseFragment's fields.
 */
package com.aldatra.courses.ui.game.true_false;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseGameTrueFalseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseGameTrueFalseFragment_GeneratedInjector {
  /**
   * Called only from the generated base class's onAttach.
   */
  void inject(CourseGameTrueFalseFragment courseGameTrueFalseFragment);
}
