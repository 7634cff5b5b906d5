/*
 * Entry point installed in the fragment component. Hilt_ArenaAvatarsFragment calls it once on
 * attach to fill ArenaAvatarsFragment's injected members.
 */
package com.aldatra.arena.ui.avatar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArenaAvatarsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArenaAvatarsFragment_GeneratedInjector {
  void inject(ArenaAvatarsFragment arenaAvatarsFragment);
}
