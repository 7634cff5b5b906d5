/*
 * Hilt entry point for the fragment component. Its inject method fills GamePlayFragment's @Inject
 * members, such as ironSourceInitManager, and Hilt_GamePlayFragment calls it once on attach.
 */
package de.dralelia.multiplication.table.ui.brainover.gameplay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GamePlayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GamePlayFragment_GeneratedInjector {
  void inject(GamePlayFragment fragment);
}
