/*
 * Declares the Hilt entry point that injects BasePlayingFragment inside the fragment component; it
 * fills members such as playingManager.
 */
package de.dralelia.multiplication.table.ui.gameplay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BasePlayingFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BasePlayingFragment_GeneratedInjector {
  void injectBasePlayingFragment(BasePlayingFragment basePlayingFragment);
}
