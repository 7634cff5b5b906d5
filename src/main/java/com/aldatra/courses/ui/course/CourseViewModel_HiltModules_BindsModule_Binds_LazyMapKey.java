/*
 * Holds the class name that keys CourseViewModel's binding in the view model map; the field keeps
 * the type referenced.
 */
package com.aldatra.courses.ui.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CourseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.courses.ui.course.CourseViewModel";
}
