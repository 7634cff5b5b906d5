/*
 * Class key name for the BindsModule map entry; the string must match GamePlayViewModel's fully
 * qualified name, which keepFieldType keeps referenced.
 */
package com.aldatra.arrows.ui.gameplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GamePlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GamePlayViewModel keepFieldType;

  public static String lazyClassKeyName = "com.aldatra.arrows.ui.gameplay.GamePlayViewModel";
}
