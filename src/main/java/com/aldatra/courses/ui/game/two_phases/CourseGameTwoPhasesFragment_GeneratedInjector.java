/*
 * Hilt entry point, installed in the fragment component, that exposes the inject call used to fill
 * CourseGameTwoPhasesFragment's fields.
 */
package com.aldatra.courses.ui.game.two_phases;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseGameTwoPhasesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseGameTwoPhasesFragment_GeneratedInjector {
  /**
   * Called only from the generated base class's onAttach.
   */
  void inject(CourseGameTwoPhasesFragment courseGameTwoPhasesFragment);
}
