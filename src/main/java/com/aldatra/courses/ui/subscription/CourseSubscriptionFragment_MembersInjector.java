package com.aldatra.courses.ui.subscription;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import de.dralelia.multiplication.table.billing.BillingManager;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CourseSubscriptionFragment_MembersInjector implements MembersInjector<CourseSubscriptionFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  public CourseSubscriptionFragment_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<CourseSubscriptionFragment> create(Provider<BillingManager> billingManagerProvider) {
    return new CourseSubscriptionFragment_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(CourseSubscriptionFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  @InjectedFieldSignature("com.aldatra.courses.ui.subscription.CourseSubscriptionFragment.billingManager")
  public static void injectBillingManager(CourseSubscriptionFragment instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
