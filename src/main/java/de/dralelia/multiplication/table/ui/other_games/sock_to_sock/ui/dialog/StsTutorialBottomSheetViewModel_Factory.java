/*
 * Builds StsTutorialBottomSheetViewModel for Dagger from a single application provider. create
 * stores the provider, and get reads it and passes the value to newInstance, which calls the
 * constructor.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StsTutorialBottomSheetViewModel_Factory implements Factory<StsTutorialBottomSheetViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private StsTutorialBottomSheetViewModel_Factory(Provider<android.app.Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StsTutorialBottomSheetViewModel get() {
    // The provider is read on every call, so each get returns a separate view model instance.
    return newInstance(applicationProvider.get());
  }

  public static StsTutorialBottomSheetViewModel_Factory create(Provider<android.app.Application> applicationProvider) {
    return new StsTutorialBottomSheetViewModel_Factory(applicationProvider);
  }

  /**
   * Static so that code already holding the Application can build the view model without a
   * factory.
   */
  public static StsTutorialBottomSheetViewModel newInstance(android.app.Application application) {
    return new StsTutorialBottomSheetViewModel(application);
  }
}
