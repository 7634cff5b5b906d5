/*
 * Dagger factory for the StatisticsManager. Each get() takes a fresh StatisticsRepository and
 * StatisticsConverter from their providers and passes them, with the DatabaseModule, to the static
 * provideStatisticsManager, which calls the module. The Singleton scope metadata is honoured by
 * the component, which wraps this factory in a caching provider; the factory itself builds a new
 * manager on every get().
 */
package de.dralelia.multiplication.table.di;

import de.dralelia.multiplication.table.repo.StatisticsRepository;
import de.dralelia.multiplication.table.ui.statistics.data.StatisticsConverter;
import de.dralelia.multiplication.table.ui.statistics.data.StatisticsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata()
@DaggerGenerated
public final class DatabaseModule_ProvideStatisticsManagerFactory implements Factory<StatisticsManager> {
  private final DatabaseModule module;
  private final Provider<StatisticsRepository> repositoryProvider;
  private final Provider<StatisticsConverter> converterProvider;

  private DatabaseModule_ProvideStatisticsManagerFactory(DatabaseModule module, Provider<StatisticsRepository> repositoryProvider, Provider<StatisticsConverter> converterProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public StatisticsManager get() {
    return provideStatisticsManager(module, repositoryProvider.get(), converterProvider.get());
  }

  public static DatabaseModule_ProvideStatisticsManagerFactory create(DatabaseModule module, Provider<StatisticsRepository> repositoryProvider, Provider<StatisticsConverter> converterProvider) {
    return new DatabaseModule_ProvideStatisticsManagerFactory(module, repositoryProvider, converterProvider);
  }

  /**
   * Static so the component can call the module directly when it already holds both dependencies.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static StatisticsManager provideStatisticsManager(DatabaseModule instance, StatisticsRepository repository, StatisticsConverter converter) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsManager(repository, converter));
  }
}
