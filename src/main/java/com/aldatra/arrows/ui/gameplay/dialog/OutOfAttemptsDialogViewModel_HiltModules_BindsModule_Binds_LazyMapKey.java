package com.aldatra.arrows.ui.gameplay.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OutOfAttemptsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This is a compile-time constant, so Java inlines it into every class that reads it.
   */
  public static final int LAZY_KEY = 0;
}
