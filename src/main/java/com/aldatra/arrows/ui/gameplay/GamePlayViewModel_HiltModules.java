package com.aldatra.arrows.ui.gameplay;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class GamePlayViewModel_HiltModules {
  /**
   * Both nested modules are empty holders for Hilt's view-model bindings.
   */
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }
}
