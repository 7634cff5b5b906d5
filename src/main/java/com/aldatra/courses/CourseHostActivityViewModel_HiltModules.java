package com.aldatra.courses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CourseHostActivityViewModel.class
)
public final class CourseHostActivityViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent; it declares no methods, so it adds no bindings there.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent; also empty, so it contributes no bindings.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
