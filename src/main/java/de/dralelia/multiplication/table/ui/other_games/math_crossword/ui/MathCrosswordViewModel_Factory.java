/*
 * Builds MathCrosswordViewModel instances for Dagger. The factory keeps a Provider of the
 * Application, and each get() takes the Application from it and passes it to newInstance, which
 * calls the constructor. create wraps a given provider in a new factory.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MathCrosswordViewModel_Factory implements Factory<MathCrosswordViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private MathCrosswordViewModel_Factory(Provider<android.app.Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MathCrosswordViewModel get() {
    // Each call builds a new view model, because this factory keeps no instance of its own.
    return newInstance(applicationProvider.get());
  }

  public static MathCrosswordViewModel_Factory create(Provider<android.app.Application> applicationProvider) {
    return new MathCrosswordViewModel_Factory(applicationProvider);
  }

  public static MathCrosswordViewModel newInstance(android.app.Application application) {
    return new MathCrosswordViewModel(application);
  }
}
