/*
 * Dagger MembersInjector for WinLevelFragment whose injectMembers body is empty, so calling it
 * leaves the given instance unchanged.
 */
package de.dralelia.multiplication.table.ui.brainover.win;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WinLevelFragment_MembersInjector implements MembersInjector<WinLevelFragment> {
    @Override
    public void injectMembers(WinLevelFragment instance) {
    }
}
