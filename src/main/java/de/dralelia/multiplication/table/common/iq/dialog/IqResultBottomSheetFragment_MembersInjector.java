/*
 * Sets the assistedFactory field of IqResultBottomSheetFragment. create stores a provider of the
 * view model's AssistedFactory, and injectMembers asks that provider for one on each call and
 * writes it through injectAssistedFactory.
 */
package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IqResultBottomSheetFragment_MembersInjector implements MembersInjector<IqResultBottomSheetFragment> {
  private final Provider<IqResultBottomSheetViewModel.AssistedFactory> assistedFactoryProvider;

  private IqResultBottomSheetFragment_MembersInjector(Provider<IqResultBottomSheetViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<IqResultBottomSheetFragment> create(Provider<IqResultBottomSheetViewModel.AssistedFactory> assistedFactoryProvider) {
    return new IqResultBottomSheetFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(IqResultBottomSheetFragment instance) {
    // The fragment's field is overwritten on every call with whatever the provider returns then.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  /**
   * Writes the field directly with no checks, so a null factory is stored as null. Callable
   * without an injector instance.
   */
  @InjectedFieldSignature("de.dralelia.multiplication.table.common.iq.dialog.IqResultBottomSheetFragment.assistedFactory")
  public static void injectAssistedFactory(IqResultBottomSheetFragment instance, IqResultBottomSheetViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
