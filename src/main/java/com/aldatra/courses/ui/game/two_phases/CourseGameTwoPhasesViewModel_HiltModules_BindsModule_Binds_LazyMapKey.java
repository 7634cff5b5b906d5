/*
 * Keeps the view model's fully qualified class name as the string that the BindsModule's lazy
 * class key resolves to. A field of that type keeps the class itself referenced.
 */
package com.aldatra.courses.ui.game.two_phases;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseGameTwoPhasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CourseGameTwoPhasesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.courses.ui.game.two_phases.CourseGameTwoPhasesViewModel";
}
