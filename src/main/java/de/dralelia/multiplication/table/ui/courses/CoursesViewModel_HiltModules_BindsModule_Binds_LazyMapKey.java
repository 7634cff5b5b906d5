/*
 * Holds the view model's class name as the string key for the lazy class-keyed binding map; the
 * typed field keeps that class referenced.
 */
package de.dralelia.multiplication.table.ui.courses;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CoursesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.dralelia.multiplication.table.ui.courses.CoursesViewModel";

  @KeepFieldType
  CoursesViewModel keepFieldType;
}
