package com.aldatra.courses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseHostActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always the shared Boolean.TRUE constant, so every call returns the same instance.
    return Boolean.TRUE;
  }

  /**
   * Holds no state; get() needs none.
   */
  private static final class InstanceHolder {
  }
}
