package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the binding and key modules for IqBottomSheetViewModel. Both are empty here.
 */
@OriginatingElement
public final class IqBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
