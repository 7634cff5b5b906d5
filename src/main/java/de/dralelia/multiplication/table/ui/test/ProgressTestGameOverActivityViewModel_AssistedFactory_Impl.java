package de.dralelia.multiplication.table.ui.test;

import dagger.internal.DaggerGenerated;

/**
 * Assisted factory that receives the example count at runtime when the view model is created.
 */
@DaggerGenerated
public final class ProgressTestGameOverActivityViewModel_AssistedFactory_Impl implements ProgressTestGameOverActivityViewModel.AssistedFactory {
  @Override
  public final ProgressTestGameOverActivityViewModel create(int exampleCount) {
    throw null;
  }
}
