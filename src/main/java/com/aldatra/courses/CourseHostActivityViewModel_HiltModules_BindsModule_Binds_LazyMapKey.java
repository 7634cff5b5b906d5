package com.aldatra.courses;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CourseHostActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int identifierNameKey = 0;
}
