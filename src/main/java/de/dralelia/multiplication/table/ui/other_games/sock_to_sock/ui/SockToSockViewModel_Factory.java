package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SockToSockViewModel_Factory implements Factory<SockToSockViewModel> {
  @Override
  public final SockToSockViewModel get() {
    throw null;
  }
}
