package com.aldatra.arrows.ui.gameplay;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface GamePlayFragment_GeneratedInjector {
  /**
   * The component implements this, so generatedComponent() can be cast to it.
   */
  void injectGamePlayFragment(GamePlayFragment unsafeCastGamePlayFragment);
}
