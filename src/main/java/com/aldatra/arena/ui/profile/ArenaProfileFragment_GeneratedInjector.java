package com.aldatra.arena.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component, used to inject ArenaProfileFragment.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ArenaProfileFragment.class
)
@InstallIn(FragmentComponent.class)
public interface ArenaProfileFragment_GeneratedInjector {
  void injectArenaProfileFragment(ArenaProfileFragment arenaProfileFragment);
}
