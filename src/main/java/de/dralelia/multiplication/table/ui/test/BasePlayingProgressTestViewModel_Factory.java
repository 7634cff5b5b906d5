/*
 * Builds BasePlayingProgressTestViewModel for the injector. create wraps two providers. Each get
 * call pulls an Application and a BasePlayingManager from them and hands both to newInstance.
 * newInstance takes ready values, so the view model can also be built without any providers.
 */
package de.dralelia.multiplication.table.ui.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import de.dralelia.multiplication.table.ui.gameplay.BasePlayingManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasePlayingProgressTestViewModel_Factory implements Factory<BasePlayingProgressTestViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<BasePlayingManager> playingManagerProvider;

  private BasePlayingProgressTestViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<BasePlayingManager> playingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.playingManagerProvider = playingManagerProvider;
  }

  @Override
  public BasePlayingProgressTestViewModel get() {
    // Both providers are asked again on every call, application first. Whether the returned
    // objects are shared between view models depends on the providers' scopes.
    return newInstance(applicationProvider.get(), playingManagerProvider.get());
  }

  public static BasePlayingProgressTestViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<BasePlayingManager> playingManagerProvider) {
    return new BasePlayingProgressTestViewModel_Factory(applicationProvider, playingManagerProvider);
  }

  public static BasePlayingProgressTestViewModel newInstance(android.app.Application application, BasePlayingManager playingManager) {
    return new BasePlayingProgressTestViewModel(application, playingManager);
  }
}
