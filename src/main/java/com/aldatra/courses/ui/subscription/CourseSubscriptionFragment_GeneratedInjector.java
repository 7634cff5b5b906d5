/*
 * Entry point on the fragment component whose inject method fills CourseSubscriptionFragment's
 * injected fields; Hilt_CourseSubscriptionFragment casts the component to this type in both
 * onAttach overloads.
 */
package com.aldatra.courses.ui.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseSubscriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseSubscriptionFragment_GeneratedInjector {
  void inject(CourseSubscriptionFragment courseSubscriptionFragment);
}
