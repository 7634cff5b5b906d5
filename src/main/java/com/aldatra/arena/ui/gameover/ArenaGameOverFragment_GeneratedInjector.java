/*
 * Entry point in the fragment component: the Hilt base class casts its component to this type and
 * calls its one method to inject the game-over fragment.
 */
package com.aldatra.arena.ui.gameover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ArenaGameOverFragment.class
)
@InstallIn(FragmentComponent.class)
public interface ArenaGameOverFragment_GeneratedInjector {
  void injectArenaGameOverFragment(ArenaGameOverFragment arenaGameOverFragment);
}
