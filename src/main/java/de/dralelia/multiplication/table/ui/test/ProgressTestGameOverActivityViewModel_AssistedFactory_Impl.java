/*
 * Implements the assisted view model factory by passing the caller's example count to
 * ProgressTestGameOverActivityViewModel_Factory, which supplies the application and the streak
 * manager. Both static create methods wrap one new instance in an InstanceFactory and differ only
 * in the Provider type they return.
 */
package de.dralelia.multiplication.table.ui.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class ProgressTestGameOverActivityViewModel_AssistedFactory_Impl implements ProgressTestGameOverActivityViewModel.AssistedFactory {
  private final ProgressTestGameOverActivityViewModel_Factory delegateFactory;

  ProgressTestGameOverActivityViewModel_AssistedFactory_Impl(ProgressTestGameOverActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ProgressTestGameOverActivityViewModel create(int exampleCount) {
    // Each call returns a new view model, because the delegate's get builds one every time.
    return delegateFactory.get(exampleCount);
  }

  public static javax.inject.Provider<ProgressTestGameOverActivityViewModel.AssistedFactory> create(
      ProgressTestGameOverActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProgressTestGameOverActivityViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProgressTestGameOverActivityViewModel.AssistedFactory> createFactoryProvider(
      ProgressTestGameOverActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProgressTestGameOverActivityViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
