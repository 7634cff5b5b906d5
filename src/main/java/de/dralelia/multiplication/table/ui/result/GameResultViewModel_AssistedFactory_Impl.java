/*
 * Implements GameResultViewModel.AssistedFactory by forwarding each create call to a
 * GameResultViewModel_Factory, which supplies the injected dependencies while the caller supplies
 * the GameResult. The two static methods differ only in the Provider type they return. Each wraps
 * one new instance in an InstanceFactory, so every get on that provider returns the same factory
 * object.
 */
package de.dralelia.multiplication.table.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import de.dralelia.multiplication.table.models.GameResult;

@DaggerGenerated
public final class GameResultViewModel_AssistedFactory_Impl implements GameResultViewModel.AssistedFactory {
  private final GameResultViewModel_Factory delegateFactory;

  GameResultViewModel_AssistedFactory_Impl(GameResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final GameResultViewModel create(GameResult gameResult) {
    // Each call yields a new view model built around the given result; nothing is cached here.
    return delegateFactory.get(gameResult);
  }

  public static javax.inject.Provider<GameResultViewModel.AssistedFactory> create(
      GameResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GameResultViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GameResultViewModel.AssistedFactory> createFactoryProvider(
      GameResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GameResultViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
