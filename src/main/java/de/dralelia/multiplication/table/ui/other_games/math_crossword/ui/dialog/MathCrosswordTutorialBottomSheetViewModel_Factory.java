/*
 * Creates the tutorial bottom sheet ViewModel from an Application provider. get() asks the
 * provider for an Application on every call and forwards it to newInstance, so each call returns a
 * new ViewModel. create wraps a provider. newInstance takes a ready Application for direct
 * construction.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MathCrosswordTutorialBottomSheetViewModel_Factory implements Factory<MathCrosswordTutorialBottomSheetViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private MathCrosswordTutorialBottomSheetViewModel_Factory(Provider<android.app.Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MathCrosswordTutorialBottomSheetViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MathCrosswordTutorialBottomSheetViewModel_Factory create(Provider<android.app.Application> applicationProvider) {
    return new MathCrosswordTutorialBottomSheetViewModel_Factory(applicationProvider);
  }

  public static MathCrosswordTutorialBottomSheetViewModel newInstance(android.app.Application application) {
    return new MathCrosswordTutorialBottomSheetViewModel(application);
  }
}
