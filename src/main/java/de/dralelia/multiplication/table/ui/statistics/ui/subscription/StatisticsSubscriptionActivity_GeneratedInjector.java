/*
 * Hilt entry point in the activity component; the activity base class casts its component to this
 * type to inject a StatisticsSubscriptionActivity.
 */
package de.dralelia.multiplication.table.ui.statistics.ui.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StatisticsSubscriptionActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface StatisticsSubscriptionActivity_GeneratedInjector {
  void injectStatisticsSubscriptionActivity(
      StatisticsSubscriptionActivity statisticsSubscriptionActivity);
}
