/*
 * Dagger factory for GamePlayViewModel. It holds providers for the application, the
 * SavedStateHandle and two ArrowsDataSourceRepository dependencies. On each get() it takes one
 * value from every provider and passes them to newInstance in constructor order. The two
 * repository providers have the same type, so create must receive them in matching order.
 */
package com.aldatra.arrows.ui.gameplay;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamePlayViewModel_Factory implements Factory<GamePlayViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Fills the view model's third constructor parameter, and dataSourceRepositoryProvider fills the
   * fourth; the type checker cannot catch the two being swapped.
   */
  private final Provider<ArrowsDataSourceRepository> repositoryProvider;

  private final Provider<ArrowsDataSourceRepository> dataSourceRepositoryProvider;

  private GamePlayViewModel_Factory(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ArrowsDataSourceRepository> repositoryProvider, Provider<ArrowsDataSourceRepository> dataSourceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceRepositoryProvider = dataSourceRepositoryProvider;
  }

  @Override
  public GamePlayViewModel get() {
    // Nothing is cached here: every get() builds a new view model from newly requested
    // dependencies.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), repositoryProvider.get(), dataSourceRepositoryProvider.get());
  }

  public static GamePlayViewModel_Factory create(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ArrowsDataSourceRepository> repositoryProvider, Provider<ArrowsDataSourceRepository> dataSourceRepositoryProvider) {
    return new GamePlayViewModel_Factory(applicationProvider, savedStateHandleProvider, repositoryProvider, dataSourceRepositoryProvider);
  }

  /**
   * A plain constructor call with no null checks, usable outside the provider path.
   */
  public static GamePlayViewModel newInstance(Application application, SavedStateHandle savedStateHandle, ArrowsDataSourceRepository repository, ArrowsDataSourceRepository dataSourceRepository) {
    return new GamePlayViewModel(application, savedStateHandle, repository, dataSourceRepository);
  }
}
