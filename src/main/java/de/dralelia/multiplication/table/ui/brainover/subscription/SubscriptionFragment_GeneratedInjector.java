/*
 * Hilt entry point installed in FragmentComponent; Hilt_SubscriptionFragment casts its component
 * to this interface and calls inject to fill SubscriptionFragment's members.
 */
package de.dralelia.multiplication.table.ui.brainover.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SubscriptionFragment.class
)
@GeneratedEntryPoint
public interface SubscriptionFragment_GeneratedInjector {
    void inject(SubscriptionFragment p0);
}
