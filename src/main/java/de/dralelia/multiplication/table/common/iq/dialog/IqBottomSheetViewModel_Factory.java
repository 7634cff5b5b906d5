/*
 * Builds IqBottomSheetViewModel from an Application and an IqDataSourceRepository. create stores
 * one provider for each, and every get call pulls a value from both and passes them to
 * newInstance. Nothing is cached here, so each get returns a new view model, which
 * IqBottomSheetViewModel_HiltModules binds into Hilt's view model map.
 */
package de.dralelia.multiplication.table.common.iq.dialog;

import android.app.Application;
import de.dralelia.multiplication.table.common.iq.datasource.IqDataSourceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IqBottomSheetViewModel_Factory implements Factory<IqBottomSheetViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<IqDataSourceRepository> repositoryProvider;

  private IqBottomSheetViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<IqDataSourceRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IqBottomSheetViewModel get() {
    // Providers are read in argument order, application first. A provider that throws stops
    // construction before the constructor runs.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static IqBottomSheetViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<IqDataSourceRepository> repositoryProvider) {
    return new IqBottomSheetViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static IqBottomSheetViewModel newInstance(android.app.Application application, IqDataSourceRepository repository) {
    return new IqBottomSheetViewModel(application, repository);
  }
}
