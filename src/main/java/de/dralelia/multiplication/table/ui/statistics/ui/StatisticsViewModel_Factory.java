/*
 * Builds StatisticsViewModel instances for the dependency graph. The private constructor leaves
 * create as the way to make a factory, which only holds the two providers. Each get reads both
 * providers at that moment and passes the values to newInstance, so how long the Application and
 * StatisticsManager live is up to the providers.
 */
package de.dralelia.multiplication.table.ui.statistics.ui;

import android.app.Application;
import de.dralelia.multiplication.table.ui.statistics.data.StatisticsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  private StatisticsViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<StatisticsManager> statisticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Each call makes a new view model; nothing is cached here.
    return newInstance(applicationProvider.get(), statisticsManagerProvider.get());
  }

  public static StatisticsViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<StatisticsManager> statisticsManagerProvider) {
    return new StatisticsViewModel_Factory(applicationProvider, statisticsManagerProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory.
   */
  public static StatisticsViewModel newInstance(android.app.Application application, StatisticsManager statisticsManager) {
    return new StatisticsViewModel(application, statisticsManager);
  }
}
