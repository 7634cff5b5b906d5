package de.dralelia.multiplication.table.ui.start;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_StartActivity$1 casts the component to this to inject StartActivity.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
