/*
 * Dagger factory for BillingManager: get() takes a Context from the provider and passes it to
 * newInstance, which calls the constructor, so each get() builds a new manager.
 */
package de.dralelia.multiplication.table.billing;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded here only as metadata; this class itself caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BillingManager_Factory implements Factory<BillingManager> {
  private final Provider<Context> contextProvider;

  private BillingManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    return newInstance(contextProvider.get());
  }

  public static BillingManager_Factory create(Provider<Context> contextProvider) {
    return new BillingManager_Factory(contextProvider);
  }

  public static BillingManager newInstance(Context context) {
    return new BillingManager(context);
  }
}
