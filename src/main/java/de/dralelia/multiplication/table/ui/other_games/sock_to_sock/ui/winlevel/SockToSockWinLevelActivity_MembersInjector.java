package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SockToSockWinLevelActivity_MembersInjector implements MembersInjector<SockToSockWinLevelActivity> {

    /**
     * Empty body: the activity declares no injected members of its own.
     */
    @Override
    public void injectMembers(SockToSockWinLevelActivity instance) {
    }
}
