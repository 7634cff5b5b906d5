package de.dralelia.multiplication.table.ui.adsdisabling.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import de.dralelia.multiplication.table.billing.BillingManager;

@QualifierMetadata
@DaggerGenerated
public final class SpecialDisableAdsFragment_MembersInjector implements MembersInjector<SpecialDisableAdsFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  private SpecialDisableAdsFragment_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<SpecialDisableAdsFragment> create(Provider<BillingManager> billingManagerProvider) {
    return new SpecialDisableAdsFragment_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(SpecialDisableAdsFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  @InjectedFieldSignature("de.dralelia.multiplication.table.ui.adsdisabling.fragment.SpecialDisableAdsFragment.billingManager")
  public static void injectBillingManager(SpecialDisableAdsFragment instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
