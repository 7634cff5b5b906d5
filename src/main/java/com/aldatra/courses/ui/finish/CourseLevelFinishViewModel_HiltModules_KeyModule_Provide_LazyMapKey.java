/*
 * Holds the class name that keys CourseLevelFinishViewModel in the view model key set; the static
 * field keeps that type referenced.
 */
package com.aldatra.courses.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseLevelFinishViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CourseLevelFinishViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.courses.ui.finish.CourseLevelFinishViewModel";
}
