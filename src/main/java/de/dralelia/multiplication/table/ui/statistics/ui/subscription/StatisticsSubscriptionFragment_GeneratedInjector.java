/*
 * Hilt entry point, installed in the fragment component, through which that component fills the
 * injected members of StatisticsSubscriptionFragment.
 */
package de.dralelia.multiplication.table.ui.statistics.ui.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StatisticsSubscriptionFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface StatisticsSubscriptionFragment_GeneratedInjector {
  // Given the fragment instance, sets its injected fields from the fragment component's bindings.
  void injectStatisticsSubscriptionFragment(StatisticsSubscriptionFragment statisticsSubscriptionFragment);
}
