/*
 * Dagger Factory typed to SockToSockFinishViewModel; it has no fields or providers, and get is its
 * only member.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SockToSockFinishViewModel_Factory implements Factory<SockToSockFinishViewModel> {
  @Override
  public final SockToSockFinishViewModel get() {
    throw null;
  }
}
