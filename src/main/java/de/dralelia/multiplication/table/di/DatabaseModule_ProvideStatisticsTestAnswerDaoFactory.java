/*
 * Dagger factory for the StatisticsTestAnswerDao: get() takes the MultiplicationTableDatabase from
 * its provider and passes it through the static helper to the module's
 * provideStatisticsTestAnswerDao, failing with a NullPointerException on a null return. The scope
 * metadata is empty, so the binding is unscoped and every request runs the module method again.
 */
package de.dralelia.multiplication.table.di;

import de.dralelia.multiplication.table.db.MultiplicationTableDatabase;
import de.dralelia.multiplication.table.db.dao.StatisticsTestAnswerDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata()
@QualifierMetadata()
@DaggerGenerated
public final class DatabaseModule_ProvideStatisticsTestAnswerDaoFactory implements Factory<StatisticsTestAnswerDao> {
  private final DatabaseModule module;
  private final Provider<MultiplicationTableDatabase> databaseProvider;

  private DatabaseModule_ProvideStatisticsTestAnswerDaoFactory(DatabaseModule module, Provider<MultiplicationTableDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StatisticsTestAnswerDao get() {
    // The database provider is queried on each call; whether that returns a shared database
    // depends on that provider's own scope.
    return provideStatisticsTestAnswerDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideStatisticsTestAnswerDaoFactory create(DatabaseModule module, Provider<MultiplicationTableDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStatisticsTestAnswerDaoFactory(module, databaseProvider);
  }

  public static StatisticsTestAnswerDao provideStatisticsTestAnswerDao(DatabaseModule instance, MultiplicationTableDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsTestAnswerDao(database));
  }
}
