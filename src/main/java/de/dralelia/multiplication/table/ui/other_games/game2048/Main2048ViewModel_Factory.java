package de.dralelia.multiplication.table.ui.other_games.game2048;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for creating [Main2048ViewModel].
 * Handles dependency injection and Hilt integration.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Main2048ViewModel_Factory implements Factory<Main2048ViewModel> {
  /**
   * Each call supplies a Main2048ViewModel for the Hilt ViewModel factory.
   */
  @Override
  public final Main2048ViewModel get() {
    throw null;
  }
}
