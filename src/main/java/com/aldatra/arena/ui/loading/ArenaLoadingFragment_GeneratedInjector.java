/*
 * Entry point in the fragment component: the Hilt base class casts its component to this type and
 * calls its one method to inject the loading fragment.
 */
package com.aldatra.arena.ui.loading;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ArenaLoadingFragment.class
)
@InstallIn(FragmentComponent.class)
public interface ArenaLoadingFragment_GeneratedInjector {
  void injectArenaLoadingFragment(ArenaLoadingFragment arenaLoadingFragment);
}
