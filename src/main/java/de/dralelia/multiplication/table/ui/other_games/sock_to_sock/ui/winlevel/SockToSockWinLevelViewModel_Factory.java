package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for SockToSockWinLevelViewModel, with no scope and no qualifier declared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SockToSockWinLevelViewModel_Factory implements Factory<SockToSockWinLevelViewModel> {

    @Override
    public final SockToSockWinLevelViewModel get() {
        throw null;
    }
}
