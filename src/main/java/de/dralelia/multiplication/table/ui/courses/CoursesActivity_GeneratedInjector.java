/*
 * Declares the Hilt entry point that injects CoursesActivity inside the activity component, so one
 * call fills the activity's injected members.
 */
package de.dralelia.multiplication.table.ui.courses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CoursesActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CoursesActivity_GeneratedInjector {
  void injectCoursesActivity(CoursesActivity activity);
}
