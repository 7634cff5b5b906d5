package com.aldatra.courses.ui.course.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point in the fragment component; Hilt_CourseSubscriptionAndRewardedDialog only casts
 * its component to this type, since there are no members to inject.
 */
@OriginatingElement(
    topLevelClass = CourseSubscriptionAndRewardedDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseSubscriptionAndRewardedDialog_GeneratedInjector {
}
