/*
 * Builds the finish ViewModel from two providers, one for the Application and one for the streak
 * manager. get() reads both providers on every call and passes the results to newInstance. Each
 * call therefore yields a new ViewModel holding whatever instances the providers return. create
 * wraps the providers. newInstance takes ready values for direct construction.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MathCrosswordFinishViewModel_Factory implements Factory<MathCrosswordFinishViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider;

  private MathCrosswordFinishViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public MathCrosswordFinishViewModel get() {
    // Argument order matches the constructor: the Application first, then the streak manager.
    return newInstance(applicationProvider.get(), streakManagerProvider.get());
  }

  public static MathCrosswordFinishViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    return new MathCrosswordFinishViewModel_Factory(applicationProvider, streakManagerProvider);
  }

  public static MathCrosswordFinishViewModel newInstance(android.app.Application application, de.dralelia.multiplication.table.streak.manager.StreakManager streakManager) {
    return new MathCrosswordFinishViewModel(application, streakManager);
  }
}
