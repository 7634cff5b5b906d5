/*
 * Dagger factory that builds WinLevelViewModel from five providers. Each get() pulls every
 * provider once, in constructor order, and passes the results to newInstance, so whether instances
 * are shared is decided by the providers, not here. create only wraps the providers, and
 * newInstance lets code build the view model without Dagger.
 */
package com.aldatra.arrows.ui.gameplay.winlevel;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository;
import de.dralelia.multiplication.table.streak.manager.StreakManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WinLevelViewModel_Factory implements Factory<WinLevelViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * repositoryProvider and dataSourceRepositoryProvider both yield ArrowsDataSourceRepository;
   * they are separate providers, one for each of the two constructor parameters of that type.
   */
  private final Provider<ArrowsDataSourceRepository> repositoryProvider;

  private final Provider<ArrowsDataSourceRepository> dataSourceRepositoryProvider;

  private final Provider<StreakManager> streakManagerProvider;

  private WinLevelViewModel_Factory(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ArrowsDataSourceRepository> repositoryProvider, Provider<ArrowsDataSourceRepository> dataSourceRepositoryProvider, Provider<StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceRepositoryProvider = dataSourceRepositoryProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public WinLevelViewModel get() {
    // Argument order must mirror the WinLevelViewModel constructor; because the two repository
    // arguments share a type, swapping them would still compile and pass each repository into the
    // other's slot.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), repositoryProvider.get(), dataSourceRepositoryProvider.get(), streakManagerProvider.get());
  }

  public static WinLevelViewModel_Factory create(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ArrowsDataSourceRepository> repositoryProvider, Provider<ArrowsDataSourceRepository> dataSourceRepositoryProvider, Provider<StreakManager> streakManagerProvider) {
    return new WinLevelViewModel_Factory(applicationProvider, savedStateHandleProvider, repositoryProvider, dataSourceRepositoryProvider, streakManagerProvider);
  }

  public static WinLevelViewModel newInstance(Application application, SavedStateHandle savedStateHandle, ArrowsDataSourceRepository repository, ArrowsDataSourceRepository dataSourceRepository, StreakManager streakManager) {
    return new WinLevelViewModel(application, savedStateHandle, repository, dataSourceRepository, streakManager);
  }
}
