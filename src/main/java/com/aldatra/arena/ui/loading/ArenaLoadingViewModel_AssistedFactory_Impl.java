package com.aldatra.arena.ui.loading;

import dagger.internal.DaggerGenerated;

/**
 * Implements ArenaLoadingViewModel.AssistedFactory; the boolean argument is never read.
 */
@DaggerGenerated
public final class ArenaLoadingViewModel_AssistedFactory_Impl implements ArenaLoadingViewModel.AssistedFactory {
  @Override
  public final ArenaLoadingViewModel create(boolean handle) {
    // Creation through this factory always fails.
    throw new NullPointerException();
  }
}
