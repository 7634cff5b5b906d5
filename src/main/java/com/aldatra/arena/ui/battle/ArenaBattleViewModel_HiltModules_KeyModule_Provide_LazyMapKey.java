/*
 * Holds ArenaBattleViewModel's class name as the lazy map key of its key-set entry; the
 * annotations keep the class and rewrite this string if the class is renamed.
 */
package com.aldatra.arena.ui.battle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArenaBattleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ArenaBattleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.arena.ui.battle.ArenaBattleViewModel";
}
