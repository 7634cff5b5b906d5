package de.dralelia.multiplication.table.ui.adsdisabling.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import de.dralelia.multiplication.table.billing.BillingManager;

@QualifierMetadata
@DaggerGenerated
public final class DisableAdsFragment_MembersInjector implements MembersInjector<DisableAdsFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  private DisableAdsFragment_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<DisableAdsFragment> create(Provider<BillingManager> billingManagerProvider) {
    return new DisableAdsFragment_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(DisableAdsFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  @InjectedFieldSignature("de.dralelia.multiplication.table.ui.adsdisabling.fragment.DisableAdsFragment.billingManager")
  public static void injectBillingManager(DisableAdsFragment instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
