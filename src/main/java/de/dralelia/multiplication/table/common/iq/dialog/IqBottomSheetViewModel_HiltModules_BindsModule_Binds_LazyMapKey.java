/*
 * Holds IqBottomSheetViewModel's fully qualified name as the string key for the BindsModule map
 * entry, next to a field declared with that class's type.
 */
package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class IqBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static IqBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "de.dralelia.multiplication.table.common.iq.dialog.IqBottomSheetViewModel";
}
