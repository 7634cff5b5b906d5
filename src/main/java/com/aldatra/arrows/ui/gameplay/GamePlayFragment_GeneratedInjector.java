/*
 * Entry point on the fragment component; Hilt_GamePlayFragment casts its component to this type to
 * inject GamePlayFragment's fields.
 */
package com.aldatra.arrows.ui.gameplay;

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
  void injectGamePlayFragment(GamePlayFragment unsafeCastGamePlayFragment);
}
