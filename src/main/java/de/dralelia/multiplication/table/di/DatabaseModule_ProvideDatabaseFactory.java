/*
 * Lets Dagger obtain the database. get resolves the application Context from its provider and
 * calls DatabaseModule.provideDatabase through the static helper. The factory creates a new
 * database on each get; keeping one is left to the singleton scope recorded in its metadata.
 */
package de.dralelia.multiplication.table.di;

import android.content.Context;
import de.dralelia.multiplication.table.db.MultiplicationTableDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<MultiplicationTableDatabase> {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MultiplicationTableDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  /**
   * A null result from the module makes checkNotNullFromProvides throw.
   */
  public static MultiplicationTableDatabase provideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
