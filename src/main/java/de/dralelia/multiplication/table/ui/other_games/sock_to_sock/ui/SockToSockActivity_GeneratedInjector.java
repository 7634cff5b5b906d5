/*
 * Hilt entry-point interface installed in the activity component; casting the component to it
 * gives access to inject, which fills SockToSockActivity's members.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SockToSockActivity.class)
public interface SockToSockActivity_GeneratedInjector {
    void inject(SockToSockActivity sockToSockActivity);
}
