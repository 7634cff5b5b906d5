/*
 * Keeps the view model's fully qualified class name as the string that the BindsModule's lazy
 * class key resolves to. A field of that type keeps the class referenced.
 */
package com.aldatra.courses.ui.level;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseLevelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CourseLevelViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.courses.ui.level.CourseLevelViewModel";
}
