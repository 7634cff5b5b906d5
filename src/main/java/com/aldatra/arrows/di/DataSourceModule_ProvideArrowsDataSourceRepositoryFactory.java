/*
 * Dagger factory for the ArrowsDataSourceRepository binding: get() takes the application Context
 * from its provider and passes it to DataSourceModule.INSTANCE, and the static helper rejects a
 * null result.
 */
package com.aldatra.arrows.di;

import android.content.Context;
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvideArrowsDataSourceRepositoryFactory implements Factory<ArrowsDataSourceRepository> {
  /**
   * Supplies the Context marked by the application-context qualifier metadata above, and is read
   * again on every get() call.
   */
  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvideArrowsDataSourceRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrowsDataSourceRepository get() {
    return provideArrowsDataSourceRepository(contextProvider.get());
  }

  public static DataSourceModule_ProvideArrowsDataSourceRepositoryFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideArrowsDataSourceRepositoryFactory(contextProvider);
  }

  /**
   * Used by get() and by direct callers; checkNotNullFromProvides throws if the module method
   * returns null, so callers never receive null.
   */
  public static ArrowsDataSourceRepository provideArrowsDataSourceRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideArrowsDataSourceRepository(context));
  }
}
