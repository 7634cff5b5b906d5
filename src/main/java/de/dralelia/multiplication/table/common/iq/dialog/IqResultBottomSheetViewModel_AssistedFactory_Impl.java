/*
 * Implements the view model's AssistedFactory by forwarding create(value) to
 * IqResultBottomSheetViewModel_Factory.get, which adds the injected Application and repository.
 * Both static creators wrap a new instance in an InstanceFactory, whose provider returns that same
 * instance on every get. They differ only in the Provider type they return.
 */
package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class IqResultBottomSheetViewModel_AssistedFactory_Impl implements IqResultBottomSheetViewModel.AssistedFactory {
  private final IqResultBottomSheetViewModel_Factory delegateFactory;

  IqResultBottomSheetViewModel_AssistedFactory_Impl(IqResultBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final IqResultBottomSheetViewModel create(float value) {
    // Example: create(7f) becomes delegateFactory.get(7f), giving a view model built with a score
    // of 7.
    return delegateFactory.get(value);
  }

  public static javax.inject.Provider<IqResultBottomSheetViewModel.AssistedFactory> create(IqResultBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IqResultBottomSheetViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<IqResultBottomSheetViewModel.AssistedFactory> createFactoryProvider(IqResultBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IqResultBottomSheetViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
