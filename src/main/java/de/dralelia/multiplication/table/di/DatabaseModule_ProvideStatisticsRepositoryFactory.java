/*
 * Dagger factory for the StatisticsRepository, which DatabaseModule builds from the two statistics
 * DAOs. get() asks each DAO provider for an instance only at call time, so the DAOs are not
 * created until the repository is requested. It then hands both to the static
 * provideStatisticsRepository, which calls the module and turns a null return into a
 * NullPointerException. Caching under the Singleton scope is done by the component around this
 * factory, not here.
 */
package de.dralelia.multiplication.table.di;

import de.dralelia.multiplication.table.db.dao.StatisticsCompletedTestDao;
import de.dralelia.multiplication.table.db.dao.StatisticsTestAnswerDao;
import de.dralelia.multiplication.table.repo.StatisticsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata()
@DaggerGenerated
public final class DatabaseModule_ProvideStatisticsRepositoryFactory implements Factory<StatisticsRepository> {
  private final DatabaseModule module;
  private final Provider<StatisticsCompletedTestDao> completedTestDaoProvider;
  private final Provider<StatisticsTestAnswerDao> testAnswerDaoProvider;

  private DatabaseModule_ProvideStatisticsRepositoryFactory(DatabaseModule module, Provider<StatisticsCompletedTestDao> completedTestDaoProvider, Provider<StatisticsTestAnswerDao> testAnswerDaoProvider) {
    this.module = module;
    this.completedTestDaoProvider = completedTestDaoProvider;
    this.testAnswerDaoProvider = testAnswerDaoProvider;
  }

  @Override
  public StatisticsRepository get() {
    return provideStatisticsRepository(module, completedTestDaoProvider.get(), testAnswerDaoProvider.get());
  }

  /**
   * create only stores the module and the providers; nothing is resolved until get() runs.
   */
  public static DatabaseModule_ProvideStatisticsRepositoryFactory create(DatabaseModule module, Provider<StatisticsCompletedTestDao> completedTestDaoProvider, Provider<StatisticsTestAnswerDao> testAnswerDaoProvider) {
    return new DatabaseModule_ProvideStatisticsRepositoryFactory(module, completedTestDaoProvider, testAnswerDaoProvider);
  }

  public static StatisticsRepository provideStatisticsRepository(DatabaseModule instance, StatisticsCompletedTestDao completedTestDao, StatisticsTestAnswerDao testAnswerDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsRepository(completedTestDao, testAnswerDao));
  }
}
