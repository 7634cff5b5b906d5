package com.aldatra.arrows.ui.gameplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GamePlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key constant used with IdentifierNameString, kept as it stands.
   */
  public static final int KEY = 0;
}
