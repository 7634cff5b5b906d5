/*
 * Holds the fully qualified class name that serves as the lazy map key for BindsModule's binding,
 * plus a field whose annotation marks the view model type to be kept.
 */
package com.aldatra.courses;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseHostActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.aldatra.courses.CourseHostActivityViewModel";

  @KeepFieldType
  CourseHostActivityViewModel keepFieldType;
}
