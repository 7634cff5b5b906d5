/*
 * Holds the class name string used as the lazy map key for BindsModule.binds, with a field typed
 * as SockToSockWinLevelViewModel so the string and the class stay linked.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SockToSockWinLevelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel.SockToSockWinLevelViewModel";

  @KeepFieldType
  SockToSockWinLevelViewModel keepFieldType;
}
