/*
 * Hilt entry point in the activity component; the component implements this method, through which
 * the activity's Hilt base sets the activity's injected members.
 */
package de.dralelia.multiplication.table.ui.statistics.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StatisticsActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface StatisticsActivity_GeneratedInjector {
  void injectStatisticsActivity(StatisticsActivity statisticsActivity);
}
