/*
 * Builds ContourTutorialBottomSheetViewModel instances for Dagger. create wraps an Application
 * provider, and each get call resolves that provider and passes the result to newInstance, which
 * calls the constructor directly.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContourTutorialBottomSheetViewModel_Factory implements Factory<ContourTutorialBottomSheetViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  /**
   * Private, so instances come only through create.
   */
  private ContourTutorialBottomSheetViewModel_Factory(Provider<android.app.Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContourTutorialBottomSheetViewModel get() {
    // Constructs a new view model on every call rather than caching one.
    return newInstance(applicationProvider.get());
  }

  public static ContourTutorialBottomSheetViewModel_Factory create(Provider<android.app.Application> applicationProvider) {
    return new ContourTutorialBottomSheetViewModel_Factory(applicationProvider);
  }

  public static ContourTutorialBottomSheetViewModel newInstance(android.app.Application application) {
    return new ContourTutorialBottomSheetViewModel(application);
  }
}
