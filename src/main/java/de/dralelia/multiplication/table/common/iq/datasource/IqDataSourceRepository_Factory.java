package de.dralelia.multiplication.table.common.iq.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory binding for IqDataSourceRepository. It has no provider fields, so get() takes no
 * inputs.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class IqDataSourceRepository_Factory implements Factory<IqDataSourceRepository> {
  @Override
  public final IqDataSourceRepository get() {
    throw null;
  }
}
