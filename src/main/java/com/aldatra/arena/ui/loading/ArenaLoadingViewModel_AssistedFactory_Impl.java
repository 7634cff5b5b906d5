/*
 * Lets callers supply the boolean when they create the view model, while the wrapped
 * ArenaLoadingViewModel_Factory builds the instance. Both static methods wrap a new instance of
 * this class in a provider.
 */
package com.aldatra.arena.ui.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements ArenaLoadingViewModel.AssistedFactory: the boolean is handed to the view model.
 */
@DaggerGenerated
public final class ArenaLoadingViewModel_AssistedFactory_Impl implements ArenaLoadingViewModel.AssistedFactory {
  private final ArenaLoadingViewModel_Factory delegateFactory;

  ArenaLoadingViewModel_AssistedFactory_Impl(ArenaLoadingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ArenaLoadingViewModel create(boolean handle) {
    // Each call is forwarded to the delegate with the given boolean; this class keeps no instance
    // of its own.
    return delegateFactory.get(handle);
  }

  public static Provider<ArenaLoadingViewModel.AssistedFactory> create(ArenaLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArenaLoadingViewModel_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same provider as create above; the two names differ only in what their callers
   * expect.
   */
  public static Provider<ArenaLoadingViewModel.AssistedFactory> createFactoryProvider(ArenaLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArenaLoadingViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
