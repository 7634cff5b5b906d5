package de.dralelia.multiplication.table.ui.result;

import dagger.internal.DaggerGenerated;

import de.dralelia.multiplication.table.models.GameResult;

/**
 * Implements GameResultViewModel.AssistedFactory with the GameResult as the assisted argument.
 */
@DaggerGenerated
public final class GameResultViewModel_AssistedFactory_Impl implements GameResultViewModel.AssistedFactory {

  @Override
  public final GameResultViewModel create(GameResult gameResult) {
    throw null;
  }
}
