package com.aldatra.arrows.di;

import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideArrowsDataSourceRepositoryFactory implements Factory<ArrowsDataSourceRepository> {
  /**
   * Only this factory's get() is available to Dagger for supplying ArrowsDataSourceRepository.
   */
  @Override
  public final ArrowsDataSourceRepository get() {
    throw null;
  }
}
