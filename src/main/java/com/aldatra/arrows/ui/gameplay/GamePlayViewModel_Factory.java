package com.aldatra.arrows.ui.gameplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamePlayViewModel_Factory implements Factory<GamePlayViewModel> {
  /**
   * This factory's get() ends by throwing, so it never returns a view model.
   */
  @Override
  public final GamePlayViewModel get() {
    throw null;
  }
}
