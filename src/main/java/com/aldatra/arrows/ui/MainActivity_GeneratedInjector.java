package com.aldatra.arrows.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface MainActivity_GeneratedInjector {
  /**
   * The component implements this, so generatedComponent() can be cast to it.
   */
  void injectMainActivity(MainActivity unsafeCastMainActivity);
}
