/*
 * Hilt entry point in the activity component, through which
 * Hilt_ProgressTestGameOverActivity.inject supplies ProgressTestGameOverActivity's dependencies.
 */
package de.dralelia.multiplication.table.ui.test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgressTestGameOverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProgressTestGameOverActivity_GeneratedInjector {
  void injectProgressTestGameOverActivity(ProgressTestGameOverActivity progressTestGameOverActivity);
}
