/*
 * Builds OtherGameOverActivityViewModel instances from an Application obtained through a provider
 * and an OtherGameOver given on each call.
 */
package de.dralelia.multiplication.table.ui.other_games.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OtherGameOverActivityViewModel_Factory {
  private final Provider<android.app.Application> applicationProvider;

  private OtherGameOverActivityViewModel_Factory(Provider<android.app.Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public OtherGameOverActivityViewModel get(OtherGameOver gameOver) {
    // The provider is queried on every call, so each view model gets whatever Application the
    // provider returns at that moment.
    return newInstance(applicationProvider.get(), gameOver);
  }

  public static OtherGameOverActivityViewModel_Factory create(
      Provider<android.app.Application> applicationProvider) {
    return new OtherGameOverActivityViewModel_Factory(applicationProvider);
  }

  /**
   * Static entry that constructs the view model directly from both arguments. get uses it, and so
   * can callers that already hold an Application.
   */
  public static OtherGameOverActivityViewModel newInstance(android.app.Application application,
      OtherGameOver gameOver) {
    return new OtherGameOverActivityViewModel(application, gameOver);
  }
}
