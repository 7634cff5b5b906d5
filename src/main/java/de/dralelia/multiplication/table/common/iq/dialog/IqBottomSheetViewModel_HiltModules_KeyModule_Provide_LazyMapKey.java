package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * @see IqBottomSheetViewModel_HiltModules.KeyModule
 */
@DaggerGenerated
@IdentifierNameString
public final class IqBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Always 0, and the class has no other state.
   */
  public static final int key = 0;
}
