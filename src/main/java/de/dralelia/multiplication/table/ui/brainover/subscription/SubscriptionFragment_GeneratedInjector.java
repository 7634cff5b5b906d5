package de.dralelia.multiplication.table.ui.brainover.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This fragment's component is cast to this type, so it must implement it.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SubscriptionFragment_GeneratedInjector {
    void inject(SubscriptionFragment p0);
}
