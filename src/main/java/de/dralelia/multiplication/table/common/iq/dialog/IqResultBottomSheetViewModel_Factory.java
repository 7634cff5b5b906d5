/*
 * Builds IqResultBottomSheetViewModel from two injected dependencies plus a score supplied at call
 * time. It does not implement Factory, whose get takes no arguments, because get here needs the
 * float. The assisted factory implementation calls get(value) for each view model it creates.
 */
package de.dralelia.multiplication.table.common.iq.dialog;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import de.dralelia.multiplication.table.common.iq.datasource.IqDataSourceRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class IqResultBottomSheetViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<IqDataSourceRepository> repositoryProvider;

  private IqResultBottomSheetViewModel_Factory(Provider<Application> applicationProvider, Provider<IqDataSourceRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Example: get(12.5f) fetches the Application and repository from their providers and returns a
   * new view model built with 12.5f. Nothing is cached, so each call constructs another.
   */
  public IqResultBottomSheetViewModel get(float scoredPoints) {
    return newInstance(applicationProvider.get(), repositoryProvider.get(), scoredPoints);
  }

  public static IqResultBottomSheetViewModel_Factory create(Provider<Application> applicationProvider, Provider<IqDataSourceRepository> repositoryProvider) {
    return new IqResultBottomSheetViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static IqResultBottomSheetViewModel newInstance(Application application, IqDataSourceRepository repository, float scoredPoints) {
    return new IqResultBottomSheetViewModel(application, repository, scoredPoints);
  }
}
