/*
 * Pairs the lazy class key of the KeyModule key-set entry with a field of the view model's type
 * and its fully qualified class name held as a string.
 */
package com.aldatra.arrows.ui.gameplay.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OutOfAttemptsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OutOfAttemptsDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.arrows.ui.gameplay.dialog.OutOfAttemptsDialogViewModel";
}
