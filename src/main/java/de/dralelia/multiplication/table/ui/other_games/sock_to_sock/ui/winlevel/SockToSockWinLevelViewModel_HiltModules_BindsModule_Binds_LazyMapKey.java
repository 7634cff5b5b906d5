package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key class for the BindsModule map binding of SockToSockWinLevelViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class SockToSockWinLevelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int identifier = 0;
}
