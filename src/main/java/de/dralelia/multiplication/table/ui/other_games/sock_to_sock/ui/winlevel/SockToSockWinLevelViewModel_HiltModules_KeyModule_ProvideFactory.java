/*
 * Factory that supplies the key set value from KeyModule.provide, which is always true. It has no
 * state, so create returns one shared instance and get boxes the static provide result. The
 * qualifier metadata names the lazy map key and the HiltViewModelMap.KeySet qualifier.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel.SockToSockWinLevelViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SockToSockWinLevelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SockToSockWinLevelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SockToSockWinLevelViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built only when create first touches this class, and class
  // initialisation is thread safe.
  private static final class InstanceHolder {
    static final SockToSockWinLevelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SockToSockWinLevelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
