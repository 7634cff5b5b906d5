/*
 * Sets the iqDataSourceRepository field of a BaseMultiplicationTableWrapperActivity. create stores
 * a repository provider, and injectMembers asks that provider for a repository on every call. It
 * then hands the repository to the static injectIqDataSourceRepository, which writes the field
 * directly.
 */
package de.dralelia.multiplication.table.base.activities.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import de.dralelia.multiplication.table.common.iq.datasource.IqDataSourceRepository;

/**
 * Injects the IQ points repository the reward step reads and writes.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseMultiplicationTableWrapperActivity_MembersInjector implements MembersInjector<BaseMultiplicationTableWrapperActivity> {
  /**
   * Asked once per injectMembers call. Whether repeated calls receive the same repository depends
   * on the provider, not on this class.
   */
  private final Provider<IqDataSourceRepository> iqDataSourceRepositoryProvider;

  private BaseMultiplicationTableWrapperActivity_MembersInjector(
      Provider<IqDataSourceRepository> iqDataSourceRepositoryProvider) {
    this.iqDataSourceRepositoryProvider = iqDataSourceRepositoryProvider;
  }

  public static MembersInjector<BaseMultiplicationTableWrapperActivity> create(
      Provider<IqDataSourceRepository> iqDataSourceRepositoryProvider) {
    return new BaseMultiplicationTableWrapperActivity_MembersInjector(iqDataSourceRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseMultiplicationTableWrapperActivity instance) {
    injectIqDataSourceRepository(instance, iqDataSourceRepositoryProvider.get());
  }

  /**
   * Needs no injector instance, so it can be called with a repository obtained elsewhere. It
   * assigns whatever it is given without checks, null included.
   */
  @InjectedFieldSignature("de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity.iqDataSourceRepository")
  public static void injectIqDataSourceRepository(BaseMultiplicationTableWrapperActivity instance,
      IqDataSourceRepository iqDataSourceRepository) {
    instance.iqDataSourceRepository = iqDataSourceRepository;
  }
}
