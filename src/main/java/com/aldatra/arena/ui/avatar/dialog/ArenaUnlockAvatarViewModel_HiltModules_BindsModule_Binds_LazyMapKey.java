/*
 * Holds ArenaUnlockAvatarViewModel's class name as the lazy map key of its binds entry; the
 * annotations keep the class and rewrite this string if the class is renamed.
 */
package com.aldatra.arena.ui.avatar.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArenaUnlockAvatarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ArenaUnlockAvatarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarViewModel";
}
