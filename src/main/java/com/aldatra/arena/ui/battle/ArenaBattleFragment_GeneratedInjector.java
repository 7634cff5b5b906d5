/*
 * Entry point in the fragment component: the Hilt base class casts its component to this type and
 * calls its one method to inject the battle fragment.
 */
package com.aldatra.arena.ui.battle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ArenaBattleFragment.class
)
@InstallIn(FragmentComponent.class)
public interface ArenaBattleFragment_GeneratedInjector {
  void injectArenaBattleFragment(ArenaBattleFragment arenaBattleFragment);
}
