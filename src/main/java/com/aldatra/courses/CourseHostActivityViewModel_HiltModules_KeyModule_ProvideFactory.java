/*
 * Dagger factory for KeyModule's boolean key-set entry. It has no dependencies, so create hands
 * out one shared instance from a holder class. get boxes the result of KeyModule.provide, which is
 * always true.
 */
package com.aldatra.courses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.aldatra.courses.CourseHostActivityViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class CourseHostActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseHostActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseHostActivityViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM loads this holder class only when INSTANCE is first read, so the shared instance is
  // created on the first create call with no explicit locking.
  private static final class InstanceHolder {
    static final CourseHostActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseHostActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
