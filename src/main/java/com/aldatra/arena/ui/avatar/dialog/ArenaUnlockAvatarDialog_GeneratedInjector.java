/*
 * Entry point installed in the fragment component. Hilt_ArenaUnlockAvatarDialog calls it once on
 * attach, passing itself cast to ArenaUnlockAvatarDialog.
 */
package com.aldatra.arena.ui.avatar.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArenaUnlockAvatarDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArenaUnlockAvatarDialog_GeneratedInjector {
  void injectArenaUnlockAvatarDialog(ArenaUnlockAvatarDialog arenaUnlockAvatarDialog);
}
