/*
 * Entry point installed in the activity component through which OtherGameOverActivity has its
 * members injected; Hilt_OtherGameOverActivity casts generatedComponent() to it.
 */
package de.dralelia.multiplication.table.ui.other_games.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = OtherGameOverActivity.class
)
public interface OtherGameOverActivity_GeneratedInjector {
  void injectOtherGameOverActivity(OtherGameOverActivity otherGameOverActivity);
}
