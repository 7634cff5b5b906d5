package de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the tutorial sheet view model; it takes no dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContourTutorialBottomSheetViewModel_Factory implements Factory<ContourTutorialBottomSheetViewModel> {
  @Override
  public final ContourTutorialBottomSheetViewModel get() {
    throw new NullPointerException();
  }
}
