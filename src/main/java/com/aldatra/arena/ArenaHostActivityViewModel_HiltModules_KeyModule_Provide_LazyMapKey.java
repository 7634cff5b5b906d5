package com.aldatra.arena;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ArenaHostActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant: readers inline it, so changing it needs them recompiled.
   */
  public static final int mapKey = 0;
}
