/*
 * Holds the class name string that keys the BindsModule map entry, plus a field of the view
 * model's type. The annotations tie the string and the field to that class for code shrinking.
 */
package de.dralelia.multiplication.table.ui.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BasePlayingProgressTestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BasePlayingProgressTestViewModel keepFieldType;

  public static String lazyClassKeyName = "de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestViewModel";
}
