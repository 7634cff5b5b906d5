/*
 * Implements the assisted factory for OtherGameOverActivityViewModel by forwarding create calls to
 * OtherGameOverActivityViewModel_Factory, which adds the Application from its provider. The static
 * methods wrap a new implementation in an InstanceFactory, for callers that want either provider
 * type.
 */
package de.dralelia.multiplication.table.ui.other_games.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver;

@DaggerGenerated
public final class OtherGameOverActivityViewModel_AssistedFactory_Impl implements OtherGameOverActivityViewModel.AssistedFactory {
  private final OtherGameOverActivityViewModel_Factory delegateFactory;

  OtherGameOverActivityViewModel_AssistedFactory_Impl(OtherGameOverActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final OtherGameOverActivityViewModel create(OtherGameOver otherGameOver) {
    // The caller supplies only the OtherGameOver, and the delegate fills in the remaining
    // constructor argument.
    return delegateFactory.get(otherGameOver);
  }

  public static javax.inject.Provider<OtherGameOverActivityViewModel.AssistedFactory> create(
      OtherGameOverActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OtherGameOverActivityViewModel_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<OtherGameOverActivityViewModel.AssistedFactory> createFactoryProvider(
      OtherGameOverActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OtherGameOverActivityViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
