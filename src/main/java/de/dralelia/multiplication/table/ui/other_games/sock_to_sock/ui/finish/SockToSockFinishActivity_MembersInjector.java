package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SockToSockFinishActivity_MembersInjector implements MembersInjector<SockToSockFinishActivity> {

    /**
     * Empty body: the activity declares no injected members of its own.
     */
    @Override
    public void injectMembers(SockToSockFinishActivity instance) {
    }
}
