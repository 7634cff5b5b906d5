/*
 * Hilt entry point installed in the activity component; its single method injects a
 * SettingsHostActivity.
 */
package de.dralelia.multiplication.table.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this entry point to SettingsHostActivity.
 */
@OriginatingElement(
    topLevelClass = SettingsHostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsHostActivity_GeneratedInjector {
  void injectSettingsHostActivity(SettingsHostActivity settingsHostActivity);
}
