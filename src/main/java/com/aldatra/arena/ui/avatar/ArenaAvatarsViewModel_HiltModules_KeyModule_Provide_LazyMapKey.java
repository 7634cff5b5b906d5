/*
 * Holds ArenaAvatarsViewModel's class name as the lazy map key of its key-set entry; the
 * annotations keep the class and rewrite this string if the class is renamed.
 */
package com.aldatra.arena.ui.avatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArenaAvatarsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ArenaAvatarsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel";
}
