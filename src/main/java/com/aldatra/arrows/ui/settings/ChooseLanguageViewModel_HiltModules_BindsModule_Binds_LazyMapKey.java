/*
 * Holds ChooseLanguageViewModel's fully qualified class name as a string for the lazy class key on
 * BindsModule.binds; keepFieldType keeps the referenced class type tied to this key.
 */
package com.aldatra.arrows.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChooseLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChooseLanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.arrows.ui.settings.ChooseLanguageViewModel";
}
