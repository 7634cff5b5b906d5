/*
 * Builds IqDataSourceRepository instances from an application-qualified Context. Each get call
 * fetches a Context from the stored provider and passes it to newInstance, which calls the
 * constructor. The factory holds no instance, so single-instance reuse must come from whatever
 * wraps it.
 */
package de.dralelia.multiplication.table.common.iq.datasource;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class IqDataSourceRepository_Factory implements Factory<IqDataSourceRepository> {
  private final Provider<Context> contextProvider;

  private IqDataSourceRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final IqDataSourceRepository get() {
    return newInstance(contextProvider.get());
  }

  public static IqDataSourceRepository_Factory create(Provider<Context> contextProvider) {
    return new IqDataSourceRepository_Factory(contextProvider);
  }

  /**
   * Usable without a factory instance when a Context is already at hand.
   */
  public static IqDataSourceRepository newInstance(Context context) {
    return new IqDataSourceRepository(context);
  }
}
