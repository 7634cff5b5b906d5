/*
 * Pairs the lazy class key of the BindsModule map entry with a field of the view model's type and
 * its fully qualified class name held as a string.
 */
package com.aldatra.arrows.ui.gameplay.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OutOfLivesDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OutOfLivesDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogViewModel";
}
