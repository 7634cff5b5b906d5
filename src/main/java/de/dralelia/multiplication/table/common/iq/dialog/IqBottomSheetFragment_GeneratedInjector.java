package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * An entry point with no methods, so there is nothing to inject into this fragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface IqBottomSheetFragment_GeneratedInjector {
}
