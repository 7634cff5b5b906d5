/*
 * Hilt entry point on the activity component used to inject ContourActivity's fields from that
 * component.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContourActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContourActivity_GeneratedInjector {
  void injectContourActivity(ContourActivity contourActivity);
}
