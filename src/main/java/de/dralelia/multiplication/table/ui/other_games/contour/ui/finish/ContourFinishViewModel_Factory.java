package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the finish screen view model; it takes no dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContourFinishViewModel_Factory implements Factory<ContourFinishViewModel> {
  @Override
  public final ContourFinishViewModel get() {
    throw new NullPointerException();
  }
}
