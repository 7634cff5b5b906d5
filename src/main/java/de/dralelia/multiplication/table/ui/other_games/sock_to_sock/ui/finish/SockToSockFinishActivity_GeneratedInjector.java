/*
 * Hilt entry-point interface installed in the activity component; casting the component to it
 * gives access to inject, which fills SockToSockFinishActivity's members.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SockToSockFinishActivity.class)
public interface SockToSockFinishActivity_GeneratedInjector {
    void inject(SockToSockFinishActivity sockToSockFinishActivity);
}
