/*
 * Holds the view model's fully qualified name as the lazy class key of the KeyModule key-set
 * entry, with a typed reference to that class.
 */
package com.aldatra.arena.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArenaProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ArenaProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.arena.ui.profile.ArenaProfileViewModel";
}
