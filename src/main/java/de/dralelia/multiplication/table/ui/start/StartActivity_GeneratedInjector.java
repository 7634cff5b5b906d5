/*
 * Hilt entry point for StartActivity, installed in ActivityComponent; Hilt_StartActivity$1 casts
 * the activity's generated component to this type to call injectStartActivity.
 */
package de.dralelia.multiplication.table.ui.start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
