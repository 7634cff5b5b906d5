package com.aldatra.arrows.ui.gameplay.winlevel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * WinLevelFragment has no injected members, so injectMembers leaves the fragment unchanged.
 */
@DaggerGenerated
@QualifierMetadata
public final class WinLevelFragment_MembersInjector implements MembersInjector<WinLevelFragment> {
    @Override
    public void injectMembers(WinLevelFragment winLevelFragment) {
    }
}
