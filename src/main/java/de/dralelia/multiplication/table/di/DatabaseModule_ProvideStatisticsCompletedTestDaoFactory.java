/*
 * Lets Dagger obtain the completed-test DAO. get first asks the database provider, then passes the
 * database to DatabaseModule.provideStatisticsCompletedTestDao. Its scope and qualifier metadata
 * are empty, so each get calls the module again. The DAO returned is still the one the database
 * caches.
 */
package de.dralelia.multiplication.table.di;

import de.dralelia.multiplication.table.db.MultiplicationTableDatabase;
import de.dralelia.multiplication.table.db.dao.StatisticsCompletedTestDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata()
@QualifierMetadata()
@DaggerGenerated
public final class DatabaseModule_ProvideStatisticsCompletedTestDaoFactory implements Factory<StatisticsCompletedTestDao> {
  private final DatabaseModule module;
  private final Provider<MultiplicationTableDatabase> databaseProvider;

  /**
   * Private; create is the only way to build this factory.
   */
  private DatabaseModule_ProvideStatisticsCompletedTestDaoFactory(DatabaseModule module, Provider<MultiplicationTableDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StatisticsCompletedTestDao get() {
    return provideStatisticsCompletedTestDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideStatisticsCompletedTestDaoFactory create(DatabaseModule module, Provider<MultiplicationTableDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStatisticsCompletedTestDaoFactory(module, databaseProvider);
  }

  /**
   * Throws if the module returns null, since the DAO is declared non-null.
   */
  public static StatisticsCompletedTestDao provideStatisticsCompletedTestDao(DatabaseModule instance, MultiplicationTableDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsCompletedTestDao(database));
  }
}
