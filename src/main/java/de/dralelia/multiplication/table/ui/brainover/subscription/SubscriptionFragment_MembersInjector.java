package de.dralelia.multiplication.table.ui.brainover.subscription;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import de.dralelia.multiplication.table.billing.BillingManager;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  public SubscriptionFragment_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(Provider<BillingManager> billingManagerProvider) {
    return new SubscriptionFragment_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  @InjectedFieldSignature("de.dralelia.multiplication.table.ui.brainover.subscription.SubscriptionFragment.billingManager")
  public static void injectBillingManager(SubscriptionFragment instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
