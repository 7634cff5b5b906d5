/*
 * Keeps the fully qualified name of SockToSockViewModel as the lazy class key for the key module,
 * with a typed field naming the same class.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SockToSockViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockViewModel";

  @KeepFieldType
  SockToSockViewModel keepFieldType;
}
