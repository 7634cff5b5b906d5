/*
 * Lets Dagger obtain the statistics converter from the application Context. get reads the Context
 * provider and calls DatabaseModule.provideStatisticsConverter through the static helper. Each get
 * creates a new converter; holding one is left to the singleton scope given in the metadata.
 */
package de.dralelia.multiplication.table.di;

import android.content.Context;
import de.dralelia.multiplication.table.ui.statistics.data.StatisticsConverter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideStatisticsConverterFactory implements Factory<StatisticsConverter> {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideStatisticsConverterFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatisticsConverter get() {
    return provideStatisticsConverter(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideStatisticsConverterFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideStatisticsConverterFactory(module, contextProvider);
  }

  /**
   * Public and static, so anyone holding a module and a Context can build the converter without a
   * factory; a null result throws.
   */
  public static StatisticsConverter provideStatisticsConverter(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsConverter(context));
  }
}
