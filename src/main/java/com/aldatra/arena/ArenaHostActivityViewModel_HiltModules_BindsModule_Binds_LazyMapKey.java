/*
 * Gives the key of BindsModule's lazy map entry as a class-name string, so the entry can be
 * matched without loading the class. The typed field keeps that type referenced.
 */
package com.aldatra.arena;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ArenaHostActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.aldatra.arena.ArenaHostActivityViewModel";

  @KeepFieldType
  ArenaHostActivityViewModel keepFieldType;
}
