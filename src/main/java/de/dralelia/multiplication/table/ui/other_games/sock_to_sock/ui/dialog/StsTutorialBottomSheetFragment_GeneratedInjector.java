/*
 * Hilt entry-point interface installed in the fragment component for
 * StsTutorialBottomSheetFragment; it declares no methods.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = StsTutorialBottomSheetFragment.class)
public interface StsTutorialBottomSheetFragment_GeneratedInjector {
}
