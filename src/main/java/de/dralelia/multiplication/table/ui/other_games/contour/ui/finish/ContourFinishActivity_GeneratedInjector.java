/*
 * Activity-component entry point through which the finish activity receives its members;
 * Hilt_ContourFinishActivity.inject casts the component to it and calls injectMembers.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ContourFinishActivity.class)
@GeneratedEntryPoint
public interface ContourFinishActivity_GeneratedInjector {
  void injectMembers(ContourFinishActivity activity);
}
