package com.aldatra.courses.ui.course.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point in the fragment component; Hilt_CourseRewardedDialog only casts its component
 * to this type, since there are no members to inject.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CourseRewardedDialog.class
)
public interface CourseRewardedDialog_GeneratedInjector {
}
