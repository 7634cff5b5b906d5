package de.dralelia.multiplication.table.ui.other_games.core;

import dagger.internal.DaggerGenerated;

import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver;

/**
 * Assisted factory for OtherGameOverActivityViewModel that takes the OtherGameOver as its runtime
 * argument.
 */
@DaggerGenerated
public final class OtherGameOverActivityViewModel_AssistedFactory_Impl implements OtherGameOverActivityViewModel.AssistedFactory {
  @Override
  public final OtherGameOverActivityViewModel create(OtherGameOver otherGameOver) {
    throw null;
  }
}
