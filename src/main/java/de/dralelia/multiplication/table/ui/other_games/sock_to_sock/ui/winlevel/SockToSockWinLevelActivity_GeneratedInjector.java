/*
 * Entry point interface, installed in the activity component, through which
 * SockToSockWinLevelActivity gets its fields injected; Hilt_SockToSockWinLevelActivity casts its
 * component to this type.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SockToSockWinLevelActivity.class)
@InstallIn({ActivityComponent.class})
public interface SockToSockWinLevelActivity_GeneratedInjector {
    void inject(SockToSockWinLevelActivity sockToSockWinLevelActivity);
}
