package de.dralelia.multiplication.table.ui.adsdisabling.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import de.dralelia.multiplication.table.ads.IronSourceInitManager;
import de.dralelia.multiplication.table.billing.BillingManager;

@QualifierMetadata
@DaggerGenerated
public final class DisableAdsFragment_MembersInjector implements MembersInjector<DisableAdsFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<IronSourceInitManager> ironSourceInitManagerProvider;

  private DisableAdsFragment_MembersInjector(Provider<BillingManager> billingManagerProvider, Provider<IronSourceInitManager> ironSourceInitManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.ironSourceInitManagerProvider = ironSourceInitManagerProvider;
  }

  public static MembersInjector<DisableAdsFragment> create(Provider<BillingManager> billingManagerProvider, Provider<IronSourceInitManager> ironSourceInitManagerProvider) {
    return new DisableAdsFragment_MembersInjector(billingManagerProvider, ironSourceInitManagerProvider);
  }

  @Override
  public void injectMembers(DisableAdsFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
    injectIronSourceInitManager(instance, ironSourceInitManagerProvider.get());
  }

  @InjectedFieldSignature("de.dralelia.multiplication.table.ui.adsdisabling.fragment.DisableAdsFragment.billingManager")
  public static void injectBillingManager(DisableAdsFragment instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  @InjectedFieldSignature("de.dralelia.multiplication.table.ui.adsdisabling.fragment.DisableAdsFragment.ironSourceInitManager")
  public static void injectIronSourceInitManager(DisableAdsFragment instance, IronSourceInitManager ironSourceInitManager) {
    instance.ironSourceInitManager = ironSourceInitManager;
  }
}
